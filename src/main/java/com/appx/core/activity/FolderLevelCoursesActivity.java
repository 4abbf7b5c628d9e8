/*
 * Lists the courses returned by getFolderCourses(0, 20, null) in a FolderAdapter, which reports
 * taps back through onFolderClick. A tapped course goes to the inherited up-sell with a
 * ClickDispatcher of kind 4 built for it.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.CourseModel;

import app.click.FolderAdapter;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;

/** The folder courses; a tapped one is bought with the add-ons ticked for it. */
public class FolderLevelCoursesActivity extends CheckoutActivity implements FolderAdapter.FolderListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(ApiClient.getInstance().getApi().getFolderCourses(0, 20, null), folders -> new FolderAdapter(this, folders));
    }

    @Override
    public void onFolderClick(CourseModel folder) {
        showUpSell(folder, new ClickDispatcher(this, folder, 4));
    }

    /**
     * One-argument overload: passes 0 for both numeric arguments and no pricing plan to the
     * inherited buyCourse.
     */
    public void buyCourse(CourseModel course) {
        buyCourse(course, 0, 0, null);
    }
}
