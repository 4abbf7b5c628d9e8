/*
 * Fetches the teachers from the API and shows them in a plain list, each row labelled with the
 * teacher's name. Tapping a row starts TeacherDetailsActivity with that teacher's id in the
 * "teacher_id" extra, which is the key that screen reads. If the fetch fails, an empty callback
 * runs and the list stays empty.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TeacherModel;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.TextRowAdapter;
import app.network.ApiClient;

/** The teachers; a tapped one opens their courses. */
public class TeachersActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // The adapter is only attached once the response arrives. It gets a fresh ArrayList copy
        // of the teachers instead of the list the callback passed.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTeachers(), teachers -> list.setAdapter(new TextRowAdapter<TeacherModel>(new ArrayList<>(teachers)) {
            @Override
            protected CharSequence label(TeacherModel teacher) {
                return teacher.getName();
            }

            @Override
            protected void onItemClick(TeacherModel teacher) {
                startActivity(new Intent(TeachersActivity.this, TeacherDetailsActivity.class).putExtra("teacher_id", teacher.getId()));
            }
        }), () -> { });
    }
}
