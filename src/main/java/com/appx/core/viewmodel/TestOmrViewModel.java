package com.appx.core.viewmodel;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.TestOmrTestStatus;
import com.wsmmyu.njreri.R;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** An OMR test: where it stands for the user, and its answer sheet, handed in to the backend. */
public class TestOmrViewModel extends ViewModel {
    private TestOmrTestStatus testStatus;

    public TestOmrTestStatus getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(TestOmrTestStatus testStatus) {
        this.testStatus = testStatus;
    }

    public void submitTest(TestOmrMainActivity activity) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().submitOmrTest(activity.getIntent().getStringExtra("id")).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                activity.progressListener.hideProgress();
                Toast.makeText(activity, response.isSuccessful() ? R.string.test_submitted : R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                activity.finish();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                activity.progressListener.hideProgress();
                Toast.makeText(activity, R.string.no_internet_, Toast.LENGTH_LONG).show();
            }
        });
    }
}
