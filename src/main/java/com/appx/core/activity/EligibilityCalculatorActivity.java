/*
 * Works with four layouts of one screen. Tapping the input layout hides it, shows the loading
 * layout, and posts a ScreenRunnable to the tapped view. The result and error layouts are only
 * looked up and kept in fields here.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ScreenRunnable;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

public class EligibilityCalculatorActivity extends BaseActivity {
    public View inputLayout;
    public View loadingLayout;
    public View resultLayout;
    public View errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility);
        inputLayout = findViewById(R.id.input_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        resultLayout = findViewById(R.id.result_layout);
        errorLayout = findViewById(R.id.error_layout);
        inputLayout.setOnClickListener(v -> {
            // The layouts are swapped before the runnable is posted, so the loading layout is
            // already visible when the posted work starts.
            inputLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            v.post(new ScreenRunnable(this, 15));
        });
    }
}
