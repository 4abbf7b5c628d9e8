/*
 * Picks what the screen shows from the boolean "CTET" extra. When the extra is true, a single
 * TestSeriesFragment is shown. Otherwise a PagesFragment is built with a TestSeriesListFragment
 * factory and four labelled pages.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.AllTestSeriesFragment;
import app.course.ui.FreeTestSeriesFragment;
import app.course.ui.LiveTestSeriesFragment;
import app.course.ui.MyTestSeriesFragment;
import app.course.ui.PagesFragment;
import app.course.ui.TestSeriesFragment;
import app.course.ui.TestSeriesListFragment;
import com.wsmmyu.njreri.R;

/** The test series: all, free, live, the user's and those of each exam category; the CTET tile's open their tests. */
public class TestSeriesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "CTET" extra counts as false. The pages appear in call order: all, free, live,
        // then mine.
        showFragment(getIntent().getBooleanExtra("CTET", false) ? new TestSeriesFragment() : new PagesFragment(TestSeriesListFragment::new)
                .page(getString(R.string.all), AllTestSeriesFragment::new).page(getString(R.string.free), FreeTestSeriesFragment::new)
                .page(getString(R.string.live), LiveTestSeriesFragment::new).page(getString(R.string.mine), MyTestSeriesFragment::new));
    }
}
