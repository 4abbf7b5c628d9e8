package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.TestimonialsDataModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** The testimonial of the "testimonial" extra, whole. */
public class ApprovedTestimonialsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        ((TextView) findViewById(R.id.list_text)).setText(testimonial.getMessage() + "\n— " + testimonial.getName());
    }
}
