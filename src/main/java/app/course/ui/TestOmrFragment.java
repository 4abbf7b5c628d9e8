/*
 * Shows OMR tests as a list of titles inside a SwipeRefreshLayout. loadTests makes a new
 * TextRowAdapter for each response. A tapped row opens a dialog whose button passes the test, this
 * fragment and the dialog to a ClickActionListener in mode 24. A pull goes to a SharedCallback in
 * mode 27. Of the ListListener callbacks, onLoaded ignores the titles it receives and loads the
 * tests again, and onLoadFailed only stops the spinner. showResult opens a test's result URL in
 * WebViewActivity.
 */
package app.course.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.firebase.heartbeatinfo.SharedCallback;

import java.util.ArrayList;
import java.util.List;

import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.click.ClickActionListener;
import app.ui.listener.ListListener;

/** The OMR (answer-sheet) tests; a tapped one offers its result. */
public class TestOmrFragment extends BaseFragment implements ListListener<TestTitleModel> {
    public Context hostContext;
    public TestOmrViewModel testOmrViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * While this is null, loadTests asks for tests without a test_series_id.
     */
    public TestSeriesModel testSeriesModel;
    public String parentId;
    public SwipeRefreshLayout refreshLayout;
    private RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = requireContext();
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        list = new RecyclerView(hostContext);
        list.setLayoutManager(new LinearLayoutManager(hostContext));
        refreshLayout = new SwipeRefreshLayout(hostContext);
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshListener(new SharedCallback(this, 27));
        loadTests();
        return refreshLayout;
    }

    /** The OMR tests, of the test series when there is one; the refresh spinner stops once they are in. */
    private void loadTests() {
        String testSeriesId = testSeriesModel == null ? null : testSeriesModel.getId();
        // Each response replaces the adapter with a new one over a copy of the tests. A failed
        // request is ignored and leaves the previous rows in place.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestPdfs(testSeriesId), tests -> list.setAdapter(new TextRowAdapter<TestPdfModel>(new ArrayList<>(tests)) {
            @Override
            protected CharSequence label(TestPdfModel test) {
                return test.getTitle();
            }

            @Override
            protected void onItemClick(TestPdfModel test) {
                Dialog dialog = new Dialog(hostContext);
                Button viewResult = new Button(hostContext);
                viewResult.setText("View result");
                viewResult.setOnClickListener(new ClickActionListener(test, TestOmrFragment.this, dialog, 24));
                dialog.setContentView(viewResult);
                dialog.show();
            }
        }), () -> { });
        refreshLayout.setRefreshing(false);
    }

    /** A pull asks for the series' tests again, then reloads the OMR tests. */
    @Override
    public void onLoaded(List<TestTitleModel> tests) {
        loadTests();
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Uses the hostContext set in onCreateView, so it must not be called before the view is
     * created. The URL goes to WebViewActivity under the "url" extra.
     */
    public void showResult(TestPdfModel test) {
        startActivity(new Intent(hostContext, WebViewActivity.class).putExtra("url", test.getResultUrl()));
    }
}
