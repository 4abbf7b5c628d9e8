/*
 * One list chains six TextRowAdapters built by rows(): the share row, test titles, PDFs,
 * subjective tests, sections and OMR attempts. Each adapter is filled when its own request
 * returns, and every request uses the series id, which is null when no series is passed. Row
 * holders call back into the public methods here to share, open tests or toggle sections. The
 * attempts list and omrTestStatus are shared state: getOmrAttempt searches the attempts, and
 * startOmrTest forwards omrTestStatus when a test is resumed.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.TestOmrAttemptHolder;
import app.click.TestPdfHolder;
import app.click.TestSectionHolder;
import app.click.TestSeriesClickHolder;
import app.click.TestSubjectiveHolder;
import app.click.TestTitleHolder;
import app.click.TextRowAdapter;
import app.network.Api;
import app.network.ApiClient;
import app.util.AppUtils;
import config.AppConfig;

/**
 * A test series, the "test_series" extra: its share row, test PDFs, OMR tests, subjective tests,
 * sections to choose and the user's OMR attempts. Without the extra (the home's tile) it shows the
 * tests of every series, none of them bought.
 */
public class MockTestPDFActivity extends BaseActivity {
    /**
     * Set through setOmrTestStatus and read only by startOmrTest when a test is resumed; it stays
     * null until it is set.
     */
    public TestOmrTestStatus omrTestStatus;
    /**
     * The attempts are kept apart from their rows so they can be looked up by test id.
     */
    private final List<TestOmrAttemptModel> attempts = new ArrayList<>();
    /**
     * Holds the ids of unticked sections, so a section with no entry counts as ticked.
     */
    private final Set<String> deselectedSections = new HashSet<>();
    /**
     * Kept as a field so onSectionToggled can redraw the section rows after a toggle.
     */
    private TextRowAdapter<TestSectionServerModel> sections;

    /** Rows of items, each made by its holder and running its kind of DispatchClickListener. */
    private <T> TextRowAdapter<T> rows(Function<T, CharSequence> label, Function<TextView, TextRowAdapter.RowHolder> holder, int kind) {
        // Each instance starts empty; the kind number given here goes to the DispatchClickListener
        // of every row.
        return new TextRowAdapter<T>(new ArrayList<>()) {
            @Override
            protected CharSequence label(T item) {
                return label.apply(item);
            }

            @Override
            protected RowHolder holder(TextView text, int viewType) {
                return holder.apply(text);
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, T item) {
                return new DispatchClickListener(holder, item, kind);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestSeriesModel series = (TestSeriesModel) getIntent().getSerializableExtra("test_series");
        // A null series leaves both id and bought null, and every request below is sent with that
        // null id.
        String id = series == null ? null : series.getId();
        String bought = series == null ? null : series.getIsPurchased();
        TextRowAdapter<TestSeriesModel> share = rows(s -> "Share " + s.getTitle(), t -> new TestSeriesClickHolder(t, AppConfig.isDynamicLinkEnabled(), this), 26);
        TextRowAdapter<TestTitleModel> titles = rows(TestTitleModel::getTitle, t -> new TestTitleHolder(t, bought), 28);
        TextRowAdapter<TestPdfModel> pdfs = rows(TestPdfModel::getTitle, t -> new TestPdfHolder(t, bought, this), 24);
        TextRowAdapter<TestSubjectiveModel> subjective = rows(TestSubjectiveModel::getTitle, t -> new TestSubjectiveHolder(t, bought, this), 27);
        // The tick mark is computed when a row is bound, so redrawing after a toggle flips "☑" to
        // "☐" for a deselected id.
        sections = rows(s -> (deselectedSections.contains(s.getId()) ? "☐ " : "☑ ") + s.getName(),
                t -> new TestSectionHolder(t, this), 25);
        TextRowAdapter<TestOmrAttemptModel> attemptRows = rows(a -> "Attempt: " + a.getScore(), t -> new TestOmrAttemptHolder(t, this), 23);
        // This order fixes the on-screen order of the sections, whatever order the responses
        // arrive in.
        showList().setAdapter(new ConcatAdapter(share, titles, pdfs, subjective, sections, attemptRows));
        if (series != null) {
            // The share row appears only for a passed series; the home tile shows none.
            share.setItems(Collections.singletonList(series));
        }
        Api api = ApiClient.getInstance().getApi();
        ApiClient.enqueue(api.getTestTitles(id, null), titles::setItems, () -> { });
        ApiClient.enqueue(api.getTestPdfs(id), pdfs::setItems, () -> { });
        ApiClient.enqueue(api.getSubjectiveTests(id), subjective::setItems, () -> { });
        ApiClient.enqueue(api.getTestSections(id), sections::setItems, () -> { });
        // Each response is added to attempts without clearing it first, while the rows are
        // replaced with that response.
        ApiClient.enqueue(api.getOmrAttempts(id), list -> {
            attempts.addAll(list);
            attemptRows.setItems(list);
        }, () -> { });
    }

    public void shareDynamicLink(DynamicLinkModel link) {
        // Example: title "Algebra", type "3" and id "42" give "Algebra", a newline, then the web
        // link with "?isdeeplink=true&type=3&id=42".
        AppUtils.shareText(this, link.title + "\n" + AppConfig.getWebLink() + "?isdeeplink=true&type=" + link.type + "&id=" + link.id);
    }

    public void shareTitle(String title) {
        AppUtils.shareText(this, title);
    }

    public void openSubjectiveTest(TestSubjectiveModel test) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", test.getLink()));
    }

    public void onSectionToggled(TestSectionServerModel section) {
        // remove returns true when the id was unticked, so it becomes ticked again; otherwise the
        // id is added and the section becomes unticked.
        if (!deselectedSections.remove(section.getId())) {
            deselectedSections.add(section.getId());
        }
        sections.notifyDataSetChanged();
    }

    public boolean hasOmrAttempt(TestPdfModel test) {
        return getOmrAttempt(test) != null;
    }

    public TestOmrAttemptModel getOmrAttempt(TestPdfModel test) {
        for (TestOmrAttemptModel attempt : attempts) {
            // Returns the first attempt whose test id matches, or null when there is none.
            if (attempt.getTestId().equals(test.getId())) {
                return attempt;
            }
        }
        return null;
    }

    public void setOmrTestStatus(TestOmrTestStatus status) {
        omrTestStatus = status;
    }

    public void showOmrResult(TestPdfModel test) {
        // Call only when hasOmrAttempt(test) is true, since getOmrAttempt returns null otherwise.
        messageDialog(test.getTitle() + ": " + getOmrAttempt(test).getScore()).show();
    }

    public void resumeOmrTest(TestPdfModel test) {
        startOmrTest(test, true);
    }

    /** The test's OMR instructions open, for a new sheet or the one resumed. */
    public void startOmrTest(TestPdfModel test, boolean resumed) {
        // The test travels as Gson JSON in "test"; "status" holds the current omrTestStatus when
        // resuming and null for a new sheet.
        startActivity(new Intent(this, TestOmrInstructionsActivity.class).putExtra("test", new Gson().toJson(test))
                .putExtra("status", resumed ? omrTestStatus : null));
    }

    public void openOmrAttempt(TestOmrAttemptModel attempt) {
        // Shows only the attempt's score, in a message dialog.
        messageDialog("Score: " + attempt.getScore()).show();
    }
}
