/*
 * Lists a course's test series as text rows labelled by title, over the caller's list. Every row's
 * click goes to a ScreenClickRouter built from this adapter and the series. The adapter exposes
 * shareEnabled and the TestSeriesClickListener as public fields, and both are fixed at
 * construction.
 */
package app.click;

import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseTestSeriesDataModel;

import java.util.List;

import interfaces.TestSeriesClickListener;

/** A course's test series; a tapped one is shared when sharing is on, else selected. */
public class TestSeriesAdapter extends TextRowAdapter<CourseTestSeriesDataModel> {
    public final boolean shareEnabled;
    public final TestSeriesClickListener listener;

    public TestSeriesAdapter(boolean shareEnabled, TestSeriesClickListener listener, List<CourseTestSeriesDataModel> testSeries) {
        super(testSeries);
        this.shareEnabled = shareEnabled;
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseTestSeriesDataModel testSeries) {
        return testSeries.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CourseTestSeriesDataModel testSeries) {
        return new ScreenClickRouter(this, testSeries, 15);
    }
}
