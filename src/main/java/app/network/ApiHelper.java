package app.network;

import android.content.Context;
import android.widget.Toast;

import com.appx.core.model.StatusResponseModel;
import com.wsmmyu.njreri.R;

import app.ui.listener.DiscountListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Backend calls the course screens share. */
public class ApiHelper {
    /** What a request whose answer nobody reads is given. */
    private static final Callback<StatusResponseModel> NO_ANSWER = new Callback<StatusResponseModel>() {
        @Override
        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
        }

        @Override
        public void onFailure(Call<StatusResponseModel> call, Throwable t) {
        }
    };

    /** Tells the backend that the user looked at a course's demo, as a sales lead. */
    public void postDemoLeads(String courseId, String type, String source) {
        ApiClient.getInstance().getApi().postDemoLead(courseId, type, source).enqueue(NO_ANSWER);
    }

    /** Enrols in a free course: the backend records it as bought for nothing. */
    public void freePurchase(Context context, String courseId, String purchaseType) {
        ApiClient.getInstance().getApi().freePurchase(courseId, purchaseType).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Toast.makeText(context, response.isSuccessful() ? R.string.enrolled : R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(context, R.string.no_internet_, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void getFeaturedDiscountsByCourseId(DiscountListener listener, String courseId, Boolean refresh) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getFeaturedDiscounts(courseId), listener::showFeaturedDiscounts,
                () -> listener.showFeaturedDiscounts(null));
    }
}
