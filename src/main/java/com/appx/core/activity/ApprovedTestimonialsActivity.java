/*
 * Fills one text view in one of two ways: from a testimonial passed as a Serializable extra, or
 * from the testimonials fetched over the API, one line per entry. When the fetch fails, the
 * no-internet string is shown instead.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.TestimonialsDataModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.network.ApiClient;

/** The testimonial of the "testimonial" extra, whole; without one, all the students' testimonials. */
public class ApprovedTestimonialsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView text = findViewById(R.id.list_text);
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        if (testimonial != null) {
            // For example, a message "Great course" from "N" prints as two lines: "Great course"
            // and "— N".
            text.setText(testimonial.getMessage() + "\n— " + testimonial.getName());
        } else {
            showLines(ApiClient.getInstance().getApi().getTestimonials(), text,
                    each -> each.getName() + ": " + each.getMessage(), () -> text.setText(R.string.no_internet_));
        }
    }
}
