/*
 * Lists test titles in a TestTitleAdapter that shares this fragment's TestSeriesViewModel, and
 * reacts to two of the view model's live values. openedTest starts WebViewActivity on the test's
 * question URL, and shownTest opens the dialog that showDetails builds. testTitleFragmentListener
 * toasts the first attempt's score, or the show_result_error string when the list of attempts is
 * empty.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.wsmmyu.njreri.R;

import app.click.TestTitleAdapter;
import app.network.ApiClient;
import app.ui.click.ClickActionListener;

/** The tests of a series, for the screen's "courseId" course: attempt, resume or see the result. */
public class TestTitleFragment extends BaseFragment {
    public Context hostContext;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Reads hostContext when it runs, so it works only after onCreateView has set it. Only the
     * first attempt in the list is shown.
     */
    public final TestSeriesViewModel.TestAttemptListener testTitleFragmentListener = attempts -> Toast.makeText(hostContext,
            attempts.isEmpty() ? getString(R.string.show_result_error) : "Score: " + attempts.get(0).getScore(), Toast.LENGTH_LONG).show();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = requireContext();
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Observed with the view's lifecycle owner, so both observers are removed when the view is
        // destroyed.
        testSeriesViewModel.openedTest.observe(getViewLifecycleOwner(), test -> startActivity(new Intent(hostContext, WebViewActivity.class)
                .putExtra("url", test.getTestQuestionUrl())));
        testSeriesViewModel.shownTest.observe(getViewLifecycleOwner(), this::showDetails);
        RecyclerView list = new RecyclerView(hostContext);
        list.setLayoutManager(new LinearLayoutManager(hostContext));
        // Read with the key "courseId" here, where the other screens read "courseid".
        String courseId = requireActivity().getIntent().getStringExtra("courseId");
        // Both query values are null, so neither test_series_id nor parent_id is sent. A failed
        // request is ignored.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestTitles(null, null),
                tests -> list.setAdapter(new TestTitleAdapter(hostContext, courseId, testSeriesViewModel, null, tests)), () -> { });
        return list;
    }

    /** A begun test to resume, or an ended one whose result can be seen. */
    private void showDetails(TestTitleModel test) {
        Dialog dialog = new Dialog(hostContext);
        LinearLayout details = new LinearLayout(hostContext);
        details.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(hostContext);
        title.setText(test.getTitle());
        Button action = new Button(hostContext);
        // Only attemptState 3 offers the result. Every other value offers Resume.
        if (testSeriesViewModel.attemptState == 3) {
            action.setText("View result");
            action.setOnClickListener(new ClickActionListener(test, this, dialog, 25));
        } else {
            action.setText("Resume");
            action.setOnClickListener(v -> {
                dialog.dismiss();
                testSeriesViewModel.startTest(test, true);
            });
        }
        details.addView(title);
        details.addView(action);
        dialog.setContentView(details);
        dialog.show();
    }
}
