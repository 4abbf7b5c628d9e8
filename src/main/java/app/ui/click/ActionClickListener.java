/*
 * Handles the join button by sending the course id to the backend's requestAccess call. A
 * successful response relabels, greys and disables joinNow. An unsuccessful response shows a
 * generic error toast, and a network failure shows a no-internet toast.
 */
package app.ui.click;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StatusResponseModel;
import com.wsmmyu.njreri.R;

import app.course.ui.VideoCourseDetailFragment;
import app.network.ApiClient;
import app.ui.binding.FragmentVideoCourseDetailBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Mode 23, join: asks the backend for access to the course; once asked, the button says so and is off. */
public final class ActionClickListener implements View.OnClickListener {
    private final FragmentVideoCourseDetailBinding binding;
    private final VideoCourseDetailFragment fragment;
    private final CourseModel course;

    public ActionClickListener(FragmentVideoCourseDetailBinding binding, VideoCourseDetailFragment fragment, CourseModel course, int mode) {
        this.binding = binding;
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // The call is enqueued, so onClick returns at once and the callbacks run later. The button
        // stays enabled until a successful response, so each click before then sends another
        // request.
        ApiClient.getInstance().getApi().requestAccess(course.getId()).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                // isSuccessful is true only for HTTP codes 200 to 299; the response body is not
                // read, so any such code counts as access requested.
                if (!response.isSuccessful()) {
                    fragment.showToast(fragment.context.getString(R.string.something_went_wrong));
                    return;
                }
                binding.joinNow.setText(R.string.access_requested);
                binding.joinNow.setBackgroundResource(R.drawable.button_grey);
                // Disabling the button last stops any further clicks once access is recorded.
                binding.joinNow.setEnabled(false);
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // Any failure to get a response at all, such as no connection or a timeout, lands
                // here and leaves the button unchanged.
                fragment.showToast(fragment.context.getString(R.string.no_internet_));
            }
        });
    }
}
