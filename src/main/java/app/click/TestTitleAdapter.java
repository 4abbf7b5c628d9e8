/*
 * Shows a series' tests in test_title_item rows, each with a title and an attempt button. The
 * button gets a ClickActionListener built from this adapter, the test and the row's holder. The
 * adapter keeps the context, course id, TestSeriesViewModel, callback, default time zone and a
 * timestamp in public fields.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.wsmmyu.njreri.R;

import java.util.List;
import java.util.TimeZone;

import app.ui.click.ClickActionListener;

/** The tests of a series (test_title_item); a test's button attempts it when it is open to the user. */
public class TestTitleAdapter extends RecyclerView.Adapter<TestTitleAdapter.ViewHolder> {
    public final Context context;
    public final String courseId;
    public final TestSeriesViewModel testSeriesViewModel;
    public final TestClickCallback callback;
    /**
     * The time zone and the timestamp below are both read once, when the adapter is created, and
     * stay fixed for its lifetime.
     */
    public final TimeZone timeZone = TimeZone.getDefault();
    /**
     * The value comes from the device clock, in epoch milliseconds, at construction.
     */
    public final long serverTime = System.currentTimeMillis();
    private final List<TestTitleModel> tests;

    public interface TestClickCallback {
        void onTestClicked();
    }

    public TestTitleAdapter(Context context, String courseId, TestSeriesViewModel testSeriesViewModel, TestClickCallback callback,
                            List<TestTitleModel> tests) {
        this.context = context;
        this.courseId = courseId;
        this.testSeriesViewModel = testSeriesViewModel;
        this.callback = callback;
        this.tests = tests;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestTitleModel test = tests.get(position);
        holder.binding.title.setText(test.getTitle());
        // Every bind marks the button activated, whatever the test.
        holder.binding.attemptButton.setActivated(true);
        // The listener is replaced on each bind, so a recycled holder acts on its current test.
        holder.binding.attemptButton.setOnClickListener(new ClickActionListener(this, test, holder, 22));
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        ViewHolder(View root) {
            super(root);
            binding = new ItemBinding(root);
        }
    }

    public static class ItemBinding {
        public final TextView title;
        public final View attemptButton;

        ItemBinding(View root) {
            title = root.findViewById(R.id.title);
            // The button is typed as a plain View, so any view with that id works here.
            attemptButton = root.findViewById(R.id.attempt_button);
        }
    }
}
