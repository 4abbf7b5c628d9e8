/*
 * Hosts an OMR test's answer screen. Its action button shows the activity title and opens a
 * confirming submit sheet, whose router receives the sheet and this activity. The shared
 * TestOmrViewModel, the progress-bar Binding and progressListener are public so that those
 * collaborators can reach them.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.firebase.heartbeatinfo.SharedCallback;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import progress.HideProgressListener;

/** An OMR test ("id"): the answer sheet is submitted after a confirming sheet. */
public class TestOmrMainActivity extends BaseActivity {
    public TestOmrViewModel testOmrViewModel;
    public Binding binding;
    /**
     * Built during field initialisation with this activity. It exists before onCreate runs, so it
     * must not rely on views being set up.
     */
    public final HideProgressListener progressListener = new SharedCallback(this, 8);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // showAction returns a text view, and that view's label is set to the activity title.
        showAction(getString(R.string.submit), v -> showSheet(getString(R.string.submit_test), sheet -> new ScreenClickRouter(sheet, this, 10)))
                .setText(getTitle());
        // Wraps the bar looked up by R.id.progress_bar, so that id must be present in the layout
        // the base class installs.
        binding = new Binding(findViewById(R.id.progress_bar));
    }

    /** The screen's progress bar, shown while the answers are being submitted. */
    public static final class Binding {
        /**
         * Holds only the bar, whichever of the screen's views is found under that id.
         */
        public final ProgressBar progressBar;

        Binding(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }
    }
}
