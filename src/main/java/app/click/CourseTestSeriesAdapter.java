/*
 * Lists a course's test series as rows labelled by title, starting from an empty list. A tap is
 * handled by a ClickDispatcher built with this adapter, the tapped series and the code 20. The
 * listener field is public, so code holding the adapter can reach onTestSeriesClick.
 */
package app.click;

import android.view.View;

import com.appx.core.model.CourseTestSeriesDataModel;

import java.util.ArrayList;

import app.ui.click.ClickDispatcher;

/** A course's test series; a tapped one goes to the listener. */
public class CourseTestSeriesAdapter extends TextRowAdapter<CourseTestSeriesDataModel> {
    public final TestSeriesListener listener;

    public interface TestSeriesListener {
        void onTestSeriesClick(CourseTestSeriesDataModel testSeries);
    }

    public CourseTestSeriesAdapter(TestSeriesListener listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseTestSeriesDataModel testSeries) {
        return testSeries.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CourseTestSeriesDataModel testSeries) {
        return new ClickDispatcher(this, testSeries, 20);
    }
}
