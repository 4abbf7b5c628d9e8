package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.Gson;

import java.util.List;

import app.network.ApiClient;

/** The tests of a series: the attempts begun on this device, the test to open and the one to show. */
public class TestSeriesViewModel extends AndroidViewModel {
    public final MutableLiveData<TestTitleModel> openedTest = new MutableLiveData<>();
    public final MutableLiveData<TestTitleModel> shownTest = new MutableLiveData<>();
    public int attemptState;
    private final SharedPreferences prefs;

    public interface TestAttemptListener {
        void showTestAttempt(List<TestAttemptModel> attempts);
    }

    public TestSeriesViewModel(Application application) {
        super(application);
        prefs = PreferenceManager.getDefaultSharedPreferences(application);
    }

    public boolean isTestAttemptPresent(TestTitleModel test) {
        return prefs.contains("TEST_ATTEMPT_" + test.getId());
    }

    public TestAttemptModel getTestAttemptModel(TestTitleModel test) {
        return new Gson().fromJson(prefs.getString("TEST_ATTEMPT_" + test.getId(), null), TestAttemptModel.class);
    }

    /** Begins (or resumes) an attempt and opens the test. */
    public void startTest(TestTitleModel test, boolean resume) {
        prefs.edit().putString("TEST_ATTEMPT_" + test.getId(), new Gson().toJson(new TestAttemptModel(test.getId(), false))).apply();
        openedTest.setValue(test);
    }

    public void setAttemptState(int attemptState) {
        this.attemptState = attemptState;
    }

    public void showTestDetails(TestTitleModel test) {
        shownTest.setValue(test);
    }

    /** The user's marked attempts at the test, from the backend. */
    public void getTestAttempt(TestAttemptListener listener, TestTitleModel test) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestAttempts(test.getId()), listener::showTestAttempt, () -> { });
    }
}
