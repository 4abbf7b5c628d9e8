/*
 * Tracks a test series screen's state and loads its lists. Attempts begun on the device are stored
 * as JSON in the default shared preferences under "TEST_ATTEMPT_" plus the test id. startTest
 * writes them, and isTestAttemptPresent and getTestAttemptModel read them back. Two LiveData
 * fields carry the test to open and the test whose details to show, for observers to act on. Each
 * fetch method passes a backend call and a ListListener to ListListener.load, and they differ only
 * in the arguments given to the API.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.Appx;
import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.Gson;

import java.util.List;

import app.network.ApiClient;
import app.ui.listener.ListListener;

/** The tests of a series: the attempts begun on this device, the test to open and the one to show; and the lists of test series. */
public class TestSeriesViewModel extends AndroidViewModel {
    /**
     * Set by startTest only after the attempt is saved, so an observer that opens the test can
     * already find its attempt stored.
     */
    public final MutableLiveData<TestTitleModel> openedTest = new MutableLiveData<>();
    public final MutableLiveData<TestTitleModel> shownTest = new MutableLiveData<>();
    public int attemptState;
    private final SharedPreferences prefs;

    public interface TestAttemptListener {
        void showTestAttempt(List<TestAttemptModel> attempts);
    }

    public TestSeriesViewModel(Application application) {
        super(application);
        // Uses the app-wide default preferences, so the attempt and offline series keys are shared
        // with any other code reading those defaults.
        prefs = PreferenceManager.getDefaultSharedPreferences(Appx.instance);
    }

    public boolean isTestAttemptPresent(TestTitleModel test) {
        return prefs.contains("TEST_ATTEMPT_" + test.getId());
    }

    public TestAttemptModel getTestAttemptModel(TestTitleModel test) {
        // Returns null when nothing is stored under the key, since getString falls back to null
        // and Gson turns a null string into null.
        return new Gson().fromJson(prefs.getString("TEST_ATTEMPT_" + test.getId(), null), TestAttemptModel.class);
    }

    /** Begins (or resumes) an attempt and opens the test. */
    public void startTest(TestTitleModel test, boolean resume) {
        // Overwrites any attempt already stored for this id with a fresh one built with false.
        // apply writes to disk in the background but changes the in-memory preferences at once, so
        // isTestAttemptPresent sees the attempt straight after.
        prefs.edit().putString("TEST_ATTEMPT_" + test.getId(), new Gson().toJson(new TestAttemptModel(test.getId(), false))).apply();
        // setValue must be called on the main thread.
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
        // A failed call leaves the listener uncalled.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestAttempts(test.getId()), listener::showTestAttempt, () -> { });
    }

    public void fetchAllTestSeries(ListListener<TestSeriesModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getTestSeries(null, null, null), listener);
    }

    public void fetchFreeTestSeries(ListListener<TestSeriesModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getTestSeries("free", null, null), listener);
    }

    public void fetchLiveTestSeries(ListListener<TestSeriesModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getTestSeries("live", null, null), listener);
    }

    public void fetchMyTestSeries(ListListener<TestSeriesModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getMyTestSeries(), listener);
    }

    public void fetchTestSeriesByCourseID(ListListener<TestSeriesModel> listener, String courseId, String category) {
        ListListener.load(ApiClient.getInstance().getApi().getTestSeries(null, courseId, category), listener);
    }

    public void fetchTestSectionList(ListListener<TestSectionServerModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getTestSections(null), listener);
    }

    /** The tests of a test series (of every one without it); a parentId of -1 means its top tests. */
    public void fetchTestTitle(ListListener<TestTitleModel> listener, TestSeriesModel testSeries, boolean refresh, int parentId) {
        String testSeriesId = testSeries == null ? null : testSeries.getId();
        // For example, a parentId of 5 is sent as 5, while -1 is sent as null. A null testSeries
        // sends a null id.
        ListListener.load(ApiClient.getInstance().getApi().getTestTitles(testSeriesId, parentId == -1 ? null : parentId), listener);
    }

    /** Keeps the test series whose offline form opens next. */
    public void setOfflineTestSeries(TestSeriesModel series) {
        // Replaces any series stored before. A null series is stored as the JSON text null.
        prefs.edit().putString("OFFLINE_TEST_SERIES", new Gson().toJson(series)).apply();
    }
}
