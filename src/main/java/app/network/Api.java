package app.network;

import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.TrendingNew;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("get/trending_news")
    Call<ListResponse<TrendingNew>> getTrendingNews();

    @GET("get/stock_tracker")
    Call<ListResponse<StockTrackerDataModel>> getStockTracker();

    @GET("get/counselling")
    Call<ListResponse<CounsellingDataModel>> getCounselling();

    @GET("get/quiz_titles")
    Call<ListResponse<QuizTitleModel>> getQuizTitles();
}
