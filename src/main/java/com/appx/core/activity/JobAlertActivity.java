/*
 * Fetches the job alerts of one type and shows their titles in a TextRowAdapter. Each row uses a
 * JobNotificationHolder that knows the type and a DispatchClickListener of kind 6 for its alert.
 * The adapter is attached before the request, so the list stays empty until the response arrives
 * or when it fails.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.JobNotification;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.JobNotificationHolder;
import app.click.TextRowAdapter;
import app.network.ApiClient;

/** Job alerts of the "type" extra (1 vacancies, 2 results, 3 admit cards); a tapped one is shared. */
public class JobAlertActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 when the extra is absent, and the same value is used for both the
        // holders and the request.
        int type = getIntent().getIntExtra("type", 1);
        TextRowAdapter<JobNotification> jobs = new TextRowAdapter<JobNotification>(new ArrayList<>()) {
            @Override
            protected CharSequence label(JobNotification job) {
                return job.getTitle();
            }

            @Override
            protected RowHolder holder(TextView text, int viewType) {
                // Every row gets the same holder type, whatever viewType is.
                return new JobNotificationHolder(text, JobAlertActivity.this, type);
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, JobNotification job) {
                // Built per bound row, pairing that row's holder with its alert.
                return new DispatchClickListener(holder, job, 6);
            }
        };
        showList().setAdapter(jobs);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getJobAlerts(type), jobs::setItems, () -> { });
    }
}
