/*
 * Shows a fragment that lists the test series of the course in the "id" extra. The adapter takes
 * the sharing flag from AppConfig and this fragment as its listener, which shares dynamic links
 * and sets the host's title to a selected series.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.DynamicLinkModel;

import app.base.BaseActivity;
import app.click.TestSeriesAdapter;
import app.course.ui.BaseFragment;
import app.network.ApiClient;
import config.AppConfig;
import interfaces.TestSeriesClickListener;

/** The test series of a slider or pop-up ("id"); a tapped one is shared, or selected when sharing is off. */
public class SliderTestSeriesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new TestSeriesPage());
    }

    /**
     * Public and static, as Android requires for a fragment it may recreate without an outer
     * instance.
     */
    public static class TestSeriesPage extends BaseFragment implements TestSeriesClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The id is read from the host activity's intent; requireActivity throws if the
            // fragment is not attached.
            return showList(ApiClient.getInstance().getApi().getCourseTestSeries(requireActivity().getIntent().getStringExtra("id")),
                    testSeries -> new TestSeriesAdapter(AppConfig.isSharingEnabled(), this, testSeries));
        }

        @Override
        public void shareLink(DynamicLinkModel link) {
            shareDynamicLink(link);
        }

        @Override
        public void onTestSeriesSelected(String title) {
            // The host activity's title is set to the series title.
            requireActivity().setTitle(title);
        }
    }
}
