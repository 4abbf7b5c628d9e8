/*
 * Lists test series as text rows labelled by title, starting from an empty list.
 */
package app.click;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.TestSeriesModel;

import java.util.ArrayList;

import app.course.ui.TestSeriesFragment;

/** The test series; the listener opens a tapped one. */
public class TestSeriesHost extends TextRowAdapter<TestSeriesModel> {
    public final Fragment listener;

    public TestSeriesHost(Fragment listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @Override
    protected CharSequence label(TestSeriesModel series) {
        return series.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, TestSeriesModel series) {
        // The click path depends on the fragment's class. Inside a TestSeriesFragment the row gets
        // a ScreenClickRouter built with -1; any other fragment gets a DispatchClickListener built
        // with 4.
        return listener instanceof TestSeriesFragment ? new ScreenClickRouter(this, series, -1) : new DispatchClickListener(this, series, 4);
    }
}
