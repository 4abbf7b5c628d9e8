/*
 * Sets the screen title from the "title" extra and writes the "url" extra as plain text into the
 * list_text view of the activity_list layout.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** A PDF, by its "url" and "title" extras. */
public class PdfViewerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // The layout must be set before findViewById, or list_text is not found and the cast call
        // throws.
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.list_text)).setText(getIntent().getStringExtra("url"));
    }
}
