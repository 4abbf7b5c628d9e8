/*
 * Lists the exams that have YouTube classes. The list call and an adapter factory go to the base
 * class's showList, which builds the adapter from the fetched exams. Each row shows the exam's
 * name, and its click listener is a ScreenClickRouter holding the row's text bound as a
 * YoutubeClassBinding, the exam and the code 27.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.YoutubeClassExamListModel;

import java.util.List;

import app.base.BaseActivity;
import app.click.TextRowAdapter;
import app.network.ApiClient;
import binding.YoutubeClassBinding;

/** The exams with free YouTube classes; a tapped one opens its free course. */
public class YoutubeClassActivity2 extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory receives the fetched exams and builds the adapter from them.
        showList(ApiClient.getInstance().getApi().getYoutubeExams(), (List<YoutubeClassExamListModel> exams) -> new TextRowAdapter<YoutubeClassExamListModel>(exams) {
            @Override
            protected CharSequence label(YoutubeClassExamListModel exam) {
                return exam.getExam_name();
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, YoutubeClassExamListModel exam) {
                // A new router is built for each bound row, wrapping that row's text view.
                return new ScreenClickRouter(YoutubeClassBinding.bind(holder.text), exam, 27);
            }
        });
    }
}
