/*
 * Robolectric tests that drive the quiz list, stock tracker, test-series list and OMR paper
 * screens by clicking rows and dialog buttons. They then check the activity that was started, the
 * latest toast, button labels and stored bookmarks. Every test starts signed in through the
 * @Before hook. Two helpers read back what a click produced: opened() takes the url extra of the
 * next started activity, and dialogButton() finds the button inside the newest dialog.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QuizTestTitleActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.TestOmrTestStatus;
import com.wsmmyu.njreri.R;

import app.TestApp;
import app.course.ui.TestOmrFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestsAndQuizzesTest {
    @Before
    public void signIn() throws Exception {
        TestApp.signIn();
    }

    /**
     * getNextStartedActivity removes the launch it returns from the shadow's queue, so two calls
     * read two separate launches rather than the same one twice.
     */
    private static String opened(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getStringExtra("url");
    }

    /** The button of the latest dialog, whose content is that button or a text and that button. */
    private static View dialogButton() {
        View content = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // A content view that is a group holds the text first and the button second, so child 1 is
        // taken. Otherwise the content view is the button itself.
        return content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(1) : content;
    }

    @Test
    public void aQuizOpensAndAnAttemptedOneReadsReattempt() throws Exception {
        QuizTestTitleActivity quizzes = Robolectric.buildActivity(QuizTestTitleActivity.class).setup().get();
        View attempted = TestApp.row(TestApp.list(quizzes), 0);
        // Row 0 is an already attempted quiz. Clicking it must start DailyQuizActivity, and its
        // label reads Reattempt, while the fresh row 1 still reads Attempt after its click.
        attempted.performClick();
        assertEquals(DailyQuizActivity.class.getName(), shadowOf(quizzes).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Reattempt", ((TextView) attempted.findViewById(R.id.action_text)).getText().toString());
        View fresh = TestApp.row(TestApp.list(quizzes), 1);
        fresh.performClick();
        assertEquals("Attempt", ((TextView) fresh.findViewById(R.id.action_text)).getText().toString());
    }

    @Test
    public void stocksAreBookmarkedAndLetGo() throws Exception {
        StockTrackerActivity stocks = Robolectric.buildActivity(StockTrackerActivity.class).setup().get();
        View bookmark = TestApp.row(TestApp.list(stocks), 0).findViewById(R.id.icon);
        bookmark.performClick();
        // Bookmarks live as one string under STOCK_BOOKMARKS. After the first tap it contains the
        // row's name, and after the second tap it is the empty list text "[]", so the icon
        // toggles.
        assertTrue(stocks.sharedPreferences.getString("STOCK_BOOKMARKS", "").contains("NIFTY 50"));
        bookmark.performClick();
        assertEquals("[]", stocks.sharedPreferences.getString("STOCK_BOOKMARKS", ""));
    }

    @Test
    public void testsOpenInTheirWindowUnlessLockedOrUnpublished() throws Exception {
        MainActivity series = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test list is reached through the drawer entry at the STUDENT_PROGRESS_REPORT
        // ordinal. The main looper is idled so that the fragment transaction runs before
        // fragment_container's view is read.
        TestApp.row(series.findViewById(R.id.drawer_list), NavDrawerType.STUDENT_PROGRESS_REPORT.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tests = (RecyclerView) series.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // Rows 5 and 3 are refused with toasts, one as unpublished and one as unpurchased. Row 2
        // is open and starts an activity carrying its test url.
        TestApp.row(tests, 5).findViewById(R.id.attempt_button).performClick();
        assertEquals("This test is not published yet", ShadowToast.getTextOfLatestToast());
        TestApp.row(tests, 3).findViewById(R.id.attempt_button).performClick();
        assertEquals("You have to purchase the course to view this TestSeries", ShadowToast.getTextOfLatestToast());
        TestApp.row(tests, 2).findViewById(R.id.attempt_button).performClick();
        assertEquals("https://tests.example/91", opened(series));
        // The second tap on row 2 shows a dialog first. Its button leads to the same url, read
        // from a new launch because the first one was already consumed.
        TestApp.row(tests, 2).findViewById(R.id.attempt_button).performClick();
        dialogButton().performClick();
        assertEquals("https://tests.example/91", opened(series));

        // Row 4's dialog button must close that dialog. The score toast is awaited rather than
        // asserted at once, because it is not yet shown right after the click.
        TestApp.row(tests, 4).findViewById(R.id.attempt_button).performClick();
        Dialog ended = ShadowDialog.getLatestDialog();
        dialogButton().performClick();
        assertFalse(ended.isShowing());
        TestApp.await(() -> "Score: 72/100".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void omrResultsShowOnceOut() throws Exception {
        PreviousYearsPaperActivity omr = Robolectric.buildActivity(PreviousYearsPaperActivity.class).setup().get();
        TestOmrFragment fragment = (TestOmrFragment) omr.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Row 5's dialog button only toasts that the result is not out and closes the dialog. Row
        // 4's button sets the view model to ENDED and opens the result url of test 95.
        TestApp.row(TestApp.list(fragment.getView()), 5).performClick();
        dialogButton().performClick();
        assertEquals("The result is not out yet", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestApp.row(TestApp.list(fragment.getView()), 4).performClick();
        dialogButton().performClick();
        assertEquals(TestOmrTestStatus.ENDED, fragment.testOmrViewModel.getTestStatus());
        assertEquals("https://tests.example/95/result", opened(omr));
    }
}
