/*
 * Robolectric tests that open screens as a signed-in user and tap list rows and buttons through
 * the Screens helpers. Each test then checks which screen, dialog or share chooser the tap leads
 * to, and the extras it carries. A typical test opens a screen with open and waits through list or
 * loaded until its RecyclerView has rows. It then taps a row and reads the started intent with
 * next, or the latest dialog or toast from Robolectric's shadows. The tapFirst helpers bundle the
 * open, tap-first-row and check-target steps.
 */
package com.amplifyframework.devmenu;

import static com.amplifyframework.devmenu.Screens.click;
import static com.amplifyframework.devmenu.Screens.list;
import static com.amplifyframework.devmenu.Screens.loaded;
import static com.amplifyframework.devmenu.Screens.next;
import static com.amplifyframework.devmenu.Screens.open;
import static com.amplifyframework.devmenu.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.FacultyDataModel;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.TestApp;
import app.course.ui.CourseDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class OpeningClicksTest {
    /**
     * Same as the three-argument form with a null start intent, for screens that need no extras.
     */
    private static Intent tapFirst(Class<? extends android.app.Activity> screen, Class<?> opens) throws Exception {
        return tapFirst(screen, null, opens);
    }

    /**
     * Opens screen with start, taps row 0 of its container list, checks that the started intent
     * targets opens and returns that intent. next consumes the recorded start. If the tap starts
     * nothing, intent is null and getComponent throws a NullPointerException.
     */
    private static Intent tapFirst(Class<? extends android.app.Activity> screen, Intent start, Class<?> opens) throws Exception {
        android.app.Activity list = open(screen, start);
        tap(list(list), 0);
        Intent intent = next(list);
        assertEquals(opens.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void listRowsOpenTheirScreens() throws Exception {
        // A zoom record row passes its image address in the extra image. A test series row, opened
        // with the CTET flag set, passes seriesId 5 to the test screen.
        assertEquals("https://example.com/zoom/1.jpg", tapFirst(ZoomRecordActivity.class, FullImageViewActivity.class).getStringExtra("image"));
        assertEquals("5", tapFirst(TestSeriesActivity.class, new Intent().putExtra("CTET", true), TestActivity.class).getStringExtra("seriesId"));
    }

    @Test
    public void freeCourseOfAnExamPlaysItsVideosAndOpensItsPdfs() throws Exception {
        // Row 0 of the class list opens an exam's free course with the exam's name in examName.
        // That same intent is then used to open the course screen itself.
        Intent exam = tapFirst(YoutubeClassActivity2.class, FreeCourseActivity.class);
        assertEquals("MPSC", exam.getStringExtra("examName"));
        FreeCourseActivity course = open(FreeCourseActivity.class, exam);
        click(course, R.id.action_button);
        // action_button shows a dialog whose content view's first child is the list of videos and
        // PDFs; loaded waits until it has rows.
        Dialog videos = ShadowDialog.getLatestDialog();
        RecyclerView list = loaded((RecyclerView) ((ViewGroup) videos.findViewById(android.R.id.content)).getChildAt(0));
        // Row 1 is a PDF entry and starts the PDF viewer with the file's address in url.
        tap(list, 1);
        Intent pdf = next(course);
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://example.com/polity.pdf", pdf.getStringExtra("url"));
        // Row 0 is a video and starts a player with videoId and a chat_status of 1. By the last
        // assertion the dialog must be dismissed.
        tap(list, 0);
        Intent video = next(course);
        assertEquals("Jx8aQ2bL0dE", video.getStringExtra("videoId"));
        assertEquals("1", video.getStringExtra("chat_status"));
        assertFalse(videos.isShowing());
    }

    @Test
    public void feedPostShowsInFull() throws Exception {
        // Tapping a feed post shows a dialog whose list_text holds the post's full text.
        FeedActivity feed = open(FeedActivity.class, null);
        tap(list(feed), 0);
        assertEquals("Mock test results are out", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.list_text)).getText().toString());
    }

    @Test
    public void testSeriesIsSharedOnceStorageMayBeRead() throws Exception {
        // The series id 3 passed here must come back at the end of the shared link's query.
        SliderTestSeriesActivity series = open(SliderTestSeriesActivity.class, new Intent().putExtra("id", "3"));
        tap(list(series), 0);
        // The first tap only asks for a permission. Answering it with a denial must leave the
        // storage-required toast.
        ShadowActivity.PermissionsRequest asked = shadowOf(series).getLastRequestedPermission();
        series.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(series.getString(R.string.storage_premisison_req), ShadowToast.getTextOfLatestToast());
        // Once the permission is granted on the application, the same tap starts a chooser. The
        // chooser wraps an inner intent whose text ends with the test-series type and id 3.
        shadowOf(series.getApplication()).grantPermissions(asked.requestedPermissions);
        tap(list(series), 0);
        Intent chooser = next(series);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("?type=test-series&id=3"));
    }

    @Test
    public void courseFacultyOpensTheFacultyScreen() throws Exception {
        CourseActivity courses = open(CourseActivity.class, null);
        tap(list(courses), 0);
        // Tapping a course puts its detail fragment in fragment_container, and its faculty list is
        // reached through the fragment's binding field.
        CourseDetailFragment detail = (CourseDetailFragment) courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A faculty row opens the faculty screen with the whole FacultyDataModel passed as a
        // Serializable extra.
        tap(loaded(detail.binding.facultyRecycler), 0);
        Intent faculty = next(courses);
        assertEquals(FacultyActivity.class.getName(), faculty.getComponent().getClassName());
        assertTrue(faculty.getSerializableExtra("faculty") instanceof FacultyDataModel);
    }
}
