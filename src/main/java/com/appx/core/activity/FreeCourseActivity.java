/*
 * Reads "examid" once and uses it in both requests. An action button fetches the exam's free
 * videos each time it is pressed and shows them in a list dialog. A RecyclerView of the exam's
 * subjects is added beside the title view and filled when its request returns.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.click.VideoAdapter;
import app.click.YoutubeStudyAdapter;
import app.network.ApiClient;

/** An exam's free course ("examid", "examName"): its videos and PDFs, in a dialog, and its subjects, each opening its topics. */
public class FreeCourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String examId = getIntent().getStringExtra("examid");
        // The title text is set only after showAction returns the TextView; each press starts a
        // fresh request rather than reusing an earlier result.
        TextView title = showAction(getString(R.string.videos), v -> showListDialog(ApiClient.getInstance().getApi().getFreeCourseVideos(examId),
                (dialog, videos) -> new VideoAdapter(this, dialog, videos)));
        title.setText(getIntent().getStringExtra("examName"));
        RecyclerView subjects = new RecyclerView(this);
        subjects.setLayoutManager(new LinearLayoutManager(this));
        ((ViewGroup) title.getParent()).addView(subjects);
        // On failure the subjects list keeps no adapter and stays blank; examId is handed to
        // YoutubeStudyAdapter along with the subjects.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getYoutubeSubjects(examId), list -> subjects.setAdapter(new YoutubeStudyAdapter(this, examId, list)), () -> { });
    }
}
