package com.appx.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.TestDataModel;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.base.BaseActivity;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A test of a series ("seriesId"): its questions, as written or translated, and submitting it. */
public class TestActivity extends BaseActivity {
    public boolean showTranslated;
    public TestDataModel testData;
    private TextView questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questions = showAction(getString(R.string.language), v -> {
            AlertDialog dialog = new AlertDialog.Builder(this).setPositiveButton(android.R.string.ok, null)
                    .setMultiChoiceItems(new String[]{getString(R.string.translated)}, new boolean[]{showTranslated},
                            (d, which, checked) -> showTranslated = checked).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new b_2(this, dialog, 8));
        });
        Button submit = findViewById(R.id.second_button);
        submit.setText(R.string.submit);
        submit.setVisibility(Button.VISIBLE);
        submit.setOnClickListener(v -> showSheet(getString(R.string.submit_test), sheet -> new b_2(this, sheet, 9)));
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTests(getIntent().getStringExtra("seriesId")), tests -> {
            if (!tests.isEmpty()) {
                testData = tests.get(0);
                setQuestions(testData.getOriginalQuestions());
            }
        }, () -> { });
    }

    public void setQuestions(List<String> list) {
        questions.setText(String.join("\n", list));
    }

    /** Hands the test in, and closes it once the backend has it. */
    public void finishTest() {
        ApiClient.getInstance().getApi().submitTest(testData.getId()).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Toast.makeText(TestActivity.this, response.isSuccessful() ? R.string.test_submitted : R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(TestActivity.this, R.string.no_internet_, Toast.LENGTH_LONG).show();
            }
        });
    }
}
