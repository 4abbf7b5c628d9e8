package app.network;

import com.appx.core.model.StatusResponseModel;

import app.ui.listener.DiscountListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Backend calls the course screens share. */
public class ApiHelper {
    /** Tells the backend that the user looked at a course's demo, as a sales lead. */
    public void postDemoLeads(String courseId, String type, String source) {
        ApiClient.getInstance().getApi().postDemoLead(courseId, type, source).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
            }
        });
    }

    public void getFeaturedDiscountsByCourseId(DiscountListener listener, String courseId, Boolean refresh) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getFeaturedDiscounts(courseId), listener::showFeaturedDiscounts,
                () -> listener.showFeaturedDiscounts(null));
    }
}
