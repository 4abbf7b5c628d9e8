package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** An OMR test ("id"): the answer sheet is submitted after a confirming sheet. */
public class TestOmrMainActivity extends BaseActivity {
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        showAction(getString(R.string.submit), v -> showSheet(getString(R.string.submit_test), sheet -> new b_2(sheet, this, 10)))
                .setText(getTitle());
    }
}
