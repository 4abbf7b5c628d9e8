/*
 * Loads the tests of the series named by the "seriesId" extra and shows the first one's questions
 * in a single text view. Two section tabs and a list are appended below that view. A language
 * dialog toggles showTranslated. The Submit button and the back key both open a confirming sheet.
 * finishTest sends the loaded test's id to the backend, so it depends on the fetch having filled
 * testData. Picking a question through onQuestionSelected replaces the whole question text with
 * that one question.
 */
package com.appx.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.TestDataModel;
import com.appx.core.model.TestSectionModel;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

import app.click.TestSectionAdapter;
import app.helper.SectionSelectionListener;
import app.base.BaseActivity;
import app.network.ApiClient;
import app.ui.click.ClickDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A test of a series ("seriesId"): its questions, as written or translated, and submitting it. */
public class TestActivity extends BaseActivity implements SectionSelectionListener {
    /**
     * Set by the language dialog's checkbox listener. Within this class it is otherwise read only
     * to seed that checkbox's checked state.
     */
    public boolean showTranslated;
    /**
     * Stays null until the first test arrives. finishTest reads its id, so the fetch must have
     * succeeded before a submit reaches it.
     */
    public TestDataModel testData;
    public final TestActivity activity = this;
    public final SectionSelectionListener sectionListener = this;
    public List<TestSectionModel> sectionList;
    public int selectedTab;
    public TextView firstTab;
    public TextView secondTab;
    public RecyclerView sectionRecyclerView;
    private TextView questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text view returned by showAction holds all the question text, and its parent is
        // reused below as the container for the tabs.
        questions = showAction(getString(R.string.language), v -> {
            // The OK button gets a null listener here so that its real listener can be swapped in
            // after show().
            AlertDialog dialog = new AlertDialog.Builder(this).setPositiveButton(android.R.string.ok, null)
                    .setMultiChoiceItems(new String[]{getString(R.string.translated)}, new boolean[]{showTranslated},
                            (d, which, checked) -> showTranslated = checked).show();
            // getButton only returns the button once the dialog is shown, so this must follow
            // show(). Replacing the listener also hands the dialog itself to the router.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ScreenClickRouter(this, dialog, 8));
        });
        Button submit = findViewById(R.id.second_button);
        submit.setText(R.string.submit);
        submit.setVisibility(Button.VISIBLE);
        submit.setOnClickListener(v -> showSheet(getString(R.string.submit_test), sheet -> new ScreenClickRouter(this, sheet, 9)));
        firstTab = new TextView(this);
        secondTab = new TextView(this);
        sectionRecyclerView = new RecyclerView(this);
        sectionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The cast requires showAction's view to sit in a LinearLayout. The two tabs and the
        // section list are then stacked under it in that order.
        LinearLayout screen = (LinearLayout) questions.getParent();
        screen.addView(firstTab);
        screen.addView(secondTab);
        screen.addView(sectionRecyclerView);
        // Only the first test in the response is used. An empty response leaves testData null and
        // the screen without questions or tabs.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTests(getIntent().getStringExtra("seriesId")), tests -> {
            if (!tests.isEmpty()) {
                testData = tests.get(0);
                // The original questions are shown first, whatever showTranslated holds.
                setQuestions(testData.getOriginalQuestions());
                showSections(testData.getSections());
            }
        }, () -> { });
    }

    /** Two section tabs, the first one's questions shown; the second tab shows its own. */
    private void showSections(List<TestSectionModel> sections) {
        // showSections needs at least two sections, because both get(0) and get(1) are read. A
        // single section throws IndexOutOfBoundsException.
        sectionList = sections;
        firstTab.setText(sections.get(0).getName());
        secondTab.setText(sections.get(1).getName());
        // The first section's questions go straight into the list adapter, with this activity as
        // the selection listener.
        sectionRecyclerView.setAdapter(new TestSectionAdapter(sections, this, 0, sections.get(0).getQuestions(), this));
        // The second tab gets its own copy of the second section's questions, passed with a holder
        // wrapping this activity.
        secondTab.setOnClickListener(new ClickDispatcher(new TestActivityHolder(this), new ArrayList<>(sections.get(1).getQuestions()), 11));
    }

    @Override
    public void onQuestionSelected(TestSectionModel section, String question) {
        // Replaces the full question list with one entry. For example, section "Maths" and
        // question "2+2?" show as "Maths" with "2+2?" on the next line.
        questions.setText(section.getName() + "\n" + question);
    }

    /** Leaving the test asks to submit it first. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never closes the test directly. It only
        // opens the submit sheet.
        showSheet(getString(R.string.submit_test), sheet -> new ClickDispatcher(this, sheet, 10));
    }

    public void setQuestions(List<String> list) {
        // Joins with newlines. For example, ["Q1", "Q2"] becomes "Q1\nQ2", and an empty list
        // clears the text.
        questions.setText(String.join("\n", list));
    }

    /** Hands the test in, and closes it once the backend has it. */
    public void finishTest() {
        ApiClient.getInstance().getApi().submitTest(testData.getId()).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                // Any HTTP response, including an error status, closes the screen, with a
                // different toast. Only a network failure leaves the test open.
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
