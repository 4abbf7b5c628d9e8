/*
 * Tracks one OMR test session and keeps its answer sheets in default shared preferences. All
 * sheets are stored as one JSON list under TEST_OMR_LIST, and the sheet being filled is stored
 * separately under TEST_OMR_MODEL. setTestOMRModel writes both keys, so it must run before
 * submitTest, which reads the current sheet back to get the test id it submits. The status and the
 * selected PDF test live only in memory on the view model.
 */
package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** An OMR test: where it stands for the user, its answer sheets kept on the device, and the sheet handed in to the backend. */
public class TestOmrViewModel extends ViewModel {
    private TestOmrTestStatus testStatus;
    private TestPdfModel selectedTestPdfModel;
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Appx.instance);

    public TestOmrTestStatus getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(TestOmrTestStatus testStatus) {
        this.testStatus = testStatus;
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return selectedTestPdfModel;
    }

    public void setSelectedTestPdfModel(TestPdfModel test) {
        selectedTestPdfModel = test;
    }

    private List<TestOmrModel> omrList() {
        // Each call re-reads and re-parses the whole list; a missing key yields an empty list, and
        // each call returns a new list that can be changed.
        return new Gson().fromJson(prefs.getString("TEST_OMR_LIST", "[]"), new TypeToken<List<TestOmrModel>>() { }.getType());
    }

    /** The answer sheet kept for test, or null. */
    public TestOmrModel getTestOmrFromList(TestPdfModel test) {
        for (TestOmrModel omr : omrList()) {
            // Matching is by test id, and the first equal one wins; a stored sheet with a null
            // testId would throw here.
            if (omr.testId.equals(test.getId())) {
                return omr;
            }
        }
        return null;
    }

    /** Makes omr the sheet being filled, kept among the sheets. */
    public void setTestOMRModel(TestOmrModel omr) {
        List<TestOmrModel> list = omrList();
        // Dropping any sheet with the same id first keeps at most one sheet per test; the new
        // sheet goes to the end.
        list.removeIf(kept -> kept.testId.equals(omr.testId));
        list.add(omr);
        // Both keys go in one apply(), so the list and the current sheet are saved together, with
        // the disk write done in the background.
        prefs.edit().putString("TEST_OMR_LIST", new Gson().toJson(list)).putString("TEST_OMR_MODEL", new Gson().toJson(omr)).apply();
    }

    public void submitTest(TestOmrMainActivity activity) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // If no sheet was ever set, TEST_OMR_MODEL is absent, fromJson gives null, and reading
        // testId throws before any request is sent.
        ApiClient.getInstance().getApi().submitOmrTest(new Gson().fromJson(prefs.getString("TEST_OMR_MODEL", null), TestOmrModel.class).testId).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                activity.progressListener.hideProgress();
                // Any server answer, success or not, closes the activity; only the toast text
                // differs.
                Toast.makeText(activity, response.isSuccessful() ? R.string.test_submitted : R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                activity.finish();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // On a network failure the activity stays open, so the user can submit again.
                activity.progressListener.hideProgress();
                Toast.makeText(activity, R.string.no_internet_, Toast.LENGTH_LONG).show();
            }
        });
    }
}
