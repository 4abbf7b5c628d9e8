package com.appx.core.activity;

import android.os.Bundle;

import app.course.ui.BookOrderFragment;
import app.ui.click.CheckoutActivity;

/** The order of a course's book, from the extras (id, itemType, isBookSelected, courseName, amount). */
public class BookOrderDetailActivity extends CheckoutActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookOrderFragment order = new BookOrderFragment();
        order.setArguments(getIntent().getExtras());
        showFragment(order);
    }
}
