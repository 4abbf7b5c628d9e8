/*
 * Fetches the quiz titles and lists them in a QuizTitleAdapter with this activity as its listener;
 * on failure it runs a ScreenRunnable instead. onQuizClick starts DailyQuizActivity with the quiz
 * id.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizTitleModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.click.QuizTitleAdapter;
import app.network.ApiClient;

/** The quizzes; a tapped one opens. When they can't be loaded, the failed dialog shows. */
public class QuizTestTitleActivity extends BaseActivity implements QuizTitleAdapter.QuizTitleListener {
    public static int initToken;
    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // Built before the request is sent, so the failure runnable can use it whenever it runs.
        failedDialog = messageDialog(getString(R.string.something_went_wrong));
        ApiClient.enqueue(ApiClient.getInstance().getApi().getQuizTitles(),
                quizzes -> list.setAdapter(new QuizTitleAdapter(this, quizzes)), new ScreenRunnable(this, 22));
    }

    @Override
    public void onQuizClick(QuizTitleModel quiz) {
        // The id goes under "quizId", while MyCourseActivity opens the same DailyQuizActivity with
        // "quiz_title_id".
        startActivity(new Intent(this, DailyQuizActivity.class).putExtra("quizId", quiz.getId()));
    }
}
