package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.util.AppUtils;

/** An image on the whole screen, from the "image" extra. */
public class FullImageViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        AppUtils.loadImage(this, image, getIntent().getStringExtra("image"));
    }
}
