package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.StudyModel;
import com.wsmmyu.njreri.R;

import app.course.ui.TeacherCourseTabsFragment;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;

/** The Google Drive courses, a tab a category (those under the "category" extra, or all): a bought one opens, another is paid for; and a request for a call. */
public class GoogleDriveCourseActivity extends CheckoutActivity {
    public Dialog requestDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.layout);
        setContentView(layout);
        show(R.id.layout, new TeacherCourseTabsFragment(getIntent().getStringExtra("category")));
        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.dialog_request_demo);
        requestDialog.findViewById(R.id.submit_request).setOnClickListener(new ScreenClickRouter(this, requestDialog.findViewById(R.id.number), 4));
        requestDialog.findViewById(R.id.cancel_request).setOnClickListener(v -> requestDialog.dismiss());
        Button request = new Button(this);
        request.setText(R.string.request_callback);
        request.setOnClickListener(v -> requestDialog.show());
        layout.addView(request,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Shows a bought course's files and folders, those of folder parentId ("0": the top). */
    public void openCourse(String id, String parentId) {
        setContentView(R.layout.activity_list);
        showLines(ApiClient.getInstance().getApi().getDriveCourseContents(id, parentId), findViewById(R.id.list_text), StudyModel::getTitle, () -> { });
    }
}
