/*
 * Robolectric tests that sign in before each case, launch class-list screens, tap a row and check
 * what the tap starts. For live classes the check is the player activity and its extras. For
 * recorded classes it is the started player plus the record written to default shared preferences
 * under SELECTED_RECORD_VIDEO. The tap helper builds a new activity on every call, so each tap
 * works on a freshly created screen, and the started intent is read from that activity's shadow.
 * The last test clicks the notes view of record rows, covering an opened link, an empty link and a
 * locked record.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.activity.ShortsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class ClassListsTest {
    @Before
    public void signIn() throws Exception {
        TestApp.signIn();
    }

    /**
     * Runs the screen through create, start and resume with setup, clicks the row at position and
     * returns the next intent the activity started, or null if the click started nothing.
     */
    private static Intent tap(Class<? extends Activity> screen, int position) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TestApp.row(TestApp.list(activity), position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String selectedRecord() {
        // Falls back to the empty string when nothing is stored, so the contains checks below fail
        // instead of throwing.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("SELECTED_RECORD_VIDEO", "");
    }

    @Test
    public void liveClassesOpenInTheirPlayers() throws Exception {
        Intent free = tap(FreeClassActivity.class, 0);
        assertEquals(ExoLiveActivity.class.getName(), free.getComponent().getClassName());
        assertEquals("Polity live: Parliament", free.getStringExtra("title"));
        Intent special = tap(SpecialClassActivity.class, 0);
        assertEquals(WebViewPlayerActivityLiveNew.class.getName(), special.getComponent().getClassName());
        // The video extra is checked by substring, so text around the class title does not fail
        // the test.
        assertTrue(special.getStringExtra("video").contains("Budget 2027 special"));
    }

    @Test
    public void recordedClassesPlayOrOpenTheirNotesUnlessLocked() throws Exception {
        Intent youtube = tap(ShortsActivity.class, 0);
        assertEquals(PlayerRecordYoutube2Activity.class.getName(), youtube.getComponent().getClassName());
        // The recorded tap is expected to store the picked record in shared preferences before the
        // player starts, and this reads it back.
        assertTrue(selectedRecord().contains("Geography: rivers"));

        Intent course = tap(FolderCourseTabContentsActivity.class, 1);
        assertEquals(PlayerRecordYoutube2Activity.class.getName(), course.getComponent().getClassName());
        assertTrue(selectedRecord().contains("History: the Mughals"));

        // A new instance is built so the notes clicks act on rows that have not been tapped above.
        FolderCourseTabContentsActivity records = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        RecordAdapter.Holder notes = (RecordAdapter.Holder) TestApp.list(records).getChildViewHolder(TestApp.row(TestApp.list(records), 0));
        // Clicks the view held in the row's binding, not the row itself, so the notes path runs
        // rather than playback.
        notes.binding.view.performClick();
        assertEquals("https://cdn.example/preamble.pdf", shadowOf(records).getNextStartedActivity().getDataString());
        ((RecordAdapter.Holder) TestApp.list(records).findViewHolderForAdapterPosition(1)).binding.view.performClick();
        // Row 1 has an empty link, so a toast is shown in place of a started activity.
        assertEquals("Link is empty", ShadowToast.getTextOfLatestToast());
        ((RecordAdapter.Holder) TestApp.list(records).findViewHolderForAdapterPosition(2)).binding.view.performClick();
        assertEquals("Purchase the course to view the content", ShadowToast.getTextOfLatestToast());
        // The first notes click's intent was already consumed, so an empty queue shows that
        // neither the empty-link row nor the locked row started anything.
        assertNull(shadowOf(records).getNextStartedActivity());
    }
}
