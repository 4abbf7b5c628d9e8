package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.d_2;

import com.appx.core.model.QuizTitleModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quiz titles; when they can't be loaded, the failed dialog shows. */
public class QuizTestTitleActivity extends BaseActivity {
    public static int initToken;
    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView titles = findViewById(R.id.list_text);
        failedDialog = messageDialog(getString(R.string.something_went_wrong));
        ApiClient.getInstance().getApi().getQuizTitles().enqueue(new Callback<ListResponse<QuizTitleModel>>() {
            @Override
            public void onResponse(Call<ListResponse<QuizTitleModel>> call, Response<ListResponse<QuizTitleModel>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                StringBuilder text = new StringBuilder();
                for (QuizTitleModel quiz : response.body().getData()) {
                    text.append(quiz.getTitle()).append('\n');
                }
                titles.setText(text);
            }

            @Override
            public void onFailure(Call<ListResponse<QuizTitleModel>> call, Throwable t) {
                runOnUiThread(new d_2(QuizTestTitleActivity.this, 22));
            }
        });
    }
}
