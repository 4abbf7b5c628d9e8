/*
 * Shows one test series from the Serializable "test_series" extra. A single action view shows its
 * title and offer price and carries a dispatcher holding this activity and the series.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.wsmmyu.njreri.R;

import app.ui.click.ClickDispatcher;
import app.ui.click.ItemCheckoutActivity;

/** A test series (the "test_series" extra) and its price; Buy Now opens its offline form or the checkout. */
public class TestSeriesSubjectActivity extends ItemCheckoutActivity {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The cast requires a TestSeriesModel. A missing extra yields null, and the title lookup
        // below then throws.
        TestSeriesModel series = (TestSeriesModel) getIntent().getSerializableExtra("test_series");
        // The label joins title and offer price. For example, "Maths" at offer price "499" reads
        // "Maths" then "₹ 499" on the next line.
        showAction(getString(R.string.buy_now), new ClickDispatcher(this, series, 13)).setText(series.getTitle() + "\n₹ " + series.getOfferPrice());
    }
}
