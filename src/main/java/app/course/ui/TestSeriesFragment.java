/*
 * Passes BaseFragment's showList a request for all test series, with no type, courseId or category
 * sent. It also passes a function that puts the results into a TestSeriesHost bound to this
 * fragment, and returns the view showList builds.
 */
package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestSeriesModel;

import app.click.TestSeriesHost;
import app.network.ApiClient;

/** The test series; a tapped one opens its test. */
public class TestSeriesFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showList(ApiClient.getInstance().getApi().getTestSeries(null, null, null), testSeries -> {
            TestSeriesHost host = new TestSeriesHost(this);
            host.setItems(testSeries);
            return host;
        });
    }

    public void onTestSeriesClick(TestSeriesModel testSeries) {
        // context is BaseFragment's field. The series id reaches TestActivity as the "seriesId"
        // extra.
        startActivity(new Intent(context, TestActivity.class).putExtra("seriesId", testSeries.getId()));
    }
}
