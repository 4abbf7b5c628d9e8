/*
 * Tests that list screens fetch from the server and fetch again on pull-to-refresh. gets counts
 * the logged requests for a path. loadsAndReloads checks the first row and waits for a new request
 * after a pull. showsAndReloads and reloads post a new record with TestApp.post, pull, and wait
 * for exactly one more row. show hosts a fragment in a bare FragmentActivity. The remaining tests
 * cover drive tabs, where refresh is enabled only on the first page; the chat user, which is
 * posted once across two opens; the stream loader; the OMR submit progress bar; and the playback
 * speed spinner.
 */
package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.Map;

import app.TestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefreshScreensTest {
    private static long gets(String path) {
        // The request log is copied into a new ArrayList so the count runs over a fixed snapshot.
        // Logged paths carry a leading slash, so a caller's "get/topics" is matched against
        // "/get/topics".
        return new ArrayList<>(TestApp.server.requests).stream().filter(r -> ("/" + path).equals(r.get("path"))).count();
    }

    /** The screen shows the first record of path; a pull asks the server again and shows the answer. */
    private static void loadsAndReloads(SwipeRefreshLayout layout, String path, String firstRow) throws Exception {
        RecyclerView rows = TestApp.list(layout);
        TestApp.await(() -> rows.getAdapter().getItemCount() > 0);
        // The list is laid out at a fixed size so the view holder for position 0 exists before its
        // text is read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Each row's itemView is itself the TextView holding the record's title.
        assertEquals(firstRow, ((TextView) rows.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        long before = gets(path);
        TestApp.pull(layout);
        // The pull counts as done only when three things hold: a request beyond the earlier count,
        // the spinner stopped, and rows shown again.
        TestApp.await(() -> gets(path) > before && !layout.isRefreshing() && rows.getAdapter().getItemCount() > 0);
    }

    private static <F extends Fragment> F show(F fragment, Map<String, String> arguments) {
        Bundle bundle = new Bundle();
        // Each map entry becomes a string argument. Map.of() gives the fragment an empty bundle.
        arguments.forEach(bundle::putString);
        fragment.setArguments(bundle);
        // A bare FragmentActivity gets a FrameLayout with the fragment_container id, so code
        // looking up that id finds the host. commitNow makes the fragment's view exist on return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fragment_container);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        return fragment;
    }

    /** The page shows the first record of path; after a pull it shows a record added to the server since as well. */
    private static void showsAndReloads(RecyclerView rows, String path, String firstRow, String added) throws Exception {
        assertEquals(firstRow, ((TextView) TestApp.row(rows, 0)).getText().toString());
        reloads(rows, path, added);
    }

    private static void reloads(RecyclerView rows, String path, String added) throws Exception {
        // Fetching row 0 first means the list has loaded, so before counts the loaded rows rather
        // than an empty list.
        TestApp.row(rows, 0);
        int before = rows.getAdapter().getItemCount();
        // The record is posted as form fields, for example "title=Polity free mock&type=free".
        TestApp.post(path, added);
        // The list's direct parent is the SwipeRefreshLayout that the pull acts on.
        TestApp.pull((SwipeRefreshLayout) rows.getParent());
        // Exactly one more row must appear. A duplicate or missing row keeps the wait from ending.
        TestApp.await(() -> rows.getAdapter().getItemCount() == before + 1);
    }

    private static FragmentActivity open(Class<? extends FragmentActivity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void testSeriesPagesLoadReloadAndOpenTheirTests() throws Exception {
        TestApp.signIn();
        FragmentActivity series = open(TestSeriesActivity.class, new Intent());
        // The tab index selects the page and the path is the one that page loads from. Page 3
        // reads get/my_test_series and the others read get/test_series.
        showsAndReloads(TestApp.page(series, 1), "get/test_series", "SSC mock tests", "title=Polity free mock&type=free");
        showsAndReloads(TestApp.page(series, 2), "get/test_series", "Banking Live Series", "title=Live Sunday mock&type=live");
        showsAndReloads(TestApp.page(series, 3), "get/my_test_series", "My SSC Series", "title=My polity series");
        showsAndReloads(TestApp.page(series, 5), "get/test_series", "MPSC Prelims Series", "title=MPSC Mains Series&category=MPSC");
        RecyclerView all = TestApp.page(series, 0);
        showsAndReloads(all, "get/test_series", "SSC mock tests", "title=UPSC mock tests");
        // Row 1 of the first page opens a TestSeriesTitleFragment in fragment_container once the
        // looper is idled.
        TestApp.row(all, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSeriesTitleFragment tests = (TestSeriesTitleFragment) series.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The added title carries test_series_id=2 so it belongs to the series that was opened.
        showsAndReloads(TestApp.list(tests.refreshLayout), "get/test_titles", "Mock Test 2", "title=Mock Test 3&test_series_id=2");
        showsAndReloads(TestApp.page(open(MyPurchaseActivity.class, new Intent()), 1), "get/my_test_series", "My SSC Series", "title=My history series");
        showsAndReloads(TestApp.page(open(MyCourseActivity.class, new Intent().putExtra("courseid", "43")), 1), "get/test_series",
                "Banking Live Series", "title=Polity course test&courseId=43");
        TestOmrFragment omr = show(new TestOmrFragment(), Map.of());
        long omrTests = gets("get/test_pdfs");
        TestApp.pull(omr.refreshLayout);
        // One pull on the OMR fragment must request both get/test_titles and get/test_pdfs before
        // the spinner stops.
        TestApp.await(() -> gets("get/test_titles") > 0 && gets("get/test_pdfs") > omrTests && !omr.refreshLayout.isRefreshing());
    }

    @Test
    public void courseClassAndNoteListsLoadAndReload() throws Exception {
        TestApp.signIn();
        // The is_paid_free_course extra switches this CourseActivity to a listing whose first row
        // is "Polity basics". Plain CourseActivity starts at "Rajyaseva Mains 2027".
        showsAndReloads(TestApp.list(open(CourseActivity.class, new Intent().putExtra("is_paid_free_course", true))), "get/courses",
                "Polity basics", "courseName=Free current affairs&price=-10&mrp=&isPaid=0&examCategory=Batch+3");
        showsAndReloads(TestApp.list(open(CourseActivity.class, new Intent())), "get/courses", "Rajyaseva Mains 2027",
                "courseName=Ethics&price=499&mrp=499&isPaid=0&examCategory=Batch+3");
        // My courses checks only for a new request and the end of refreshing, not the rows.
        MyCoursesFragment mine = show(new MyCoursesFragment(), Map.of());
        long before = gets("get/my_courses");
        TestApp.pull(mine.refreshLayout);
        TestApp.await(() -> gets("get/my_courses") > before && !mine.refreshLayout.isRefreshing());
        FragmentActivity live = open(NavigationLiveClassActivity.class, new Intent());
        RecyclerView classes = TestApp.page(live, 0);
        showsAndReloads(classes, "get/live_classes", "Live: Polity revision", "title=Live: Geography&category=geography");
        TestApp.row(classes, 0).performClick();
        // Tapping the first live class starts an activity whose videoId extra comes from that
        // record.
        assertEquals("Lv7pQ3rT9sA", shadowOf(live).getNextStartedActivity().getStringExtra("videoId"));
        showsAndReloads(TestApp.page(live, 2), "get/live_classes", "Live: MPSC current affairs", "title=Live: MPSC essay&category=MPSC");
        showsAndReloads(TestApp.list(open(PDFNotesDynamicActivity.class, new Intent())), "get/pdf_notes", "Mughal empire", "title=Maps&parent_id=5");
    }

    @Test
    public void theAllCoursesTabReloadsEveryCourse() throws Exception {
        TestApp.signIn();
        FragmentActivity main = open(MainActivity.class, new Intent());
        CourseWithSliderFragment home = new CourseWithSliderFragment();
        // The course fragment is placed into R.id.drawer of MainActivity.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.drawer, home).commitNow();
        ViewPager2 tabs = (ViewPager2) home.binding.secondaryView;
        TestApp.await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 5);
        tabs.setCurrentItem(1);
        // FragmentStateAdapter tags each page fragment "f" plus its item id. With default ids
        // equal to positions, "f1" is the second tab, the one selected above.
        TestApp.await(() -> home.getChildFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView courses = TestApp.list(home.getChildFragmentManager().findFragmentByTag("f1").requireView());
        reloads(courses, "get/courses", "courseName=Essay writing&price=499&mrp=599&isPaid=0&examCategory=Batch+3");
    }

    @Test
    public void topicAndSectionScreensLoadAndReload() throws Exception {
        TestApp.signIn();
        Intent course = new Intent().putExtra("examid", "43").putExtra("subjectid", "1");
        // The free and paid topic screens get the same exam 43 and subject 1 extras, and both show
        // "Preamble" first.
        for (Class<? extends FragmentActivity> screen : java.util.List.of(FreeCourseTopicActivity.class, PaidCourseTopicActivity.class)) {
            FragmentActivity topics = Robolectric.buildActivity(screen, course).setup().get();
            // The SwipeRefreshLayout is the first child of fragment_container.
            loadsAndReloads((SwipeRefreshLayout) ((FrameLayout) topics.findViewById(R.id.fragment_container)).getChildAt(0), "get/topics", "Preamble");
        }
        FragmentActivity sections = Robolectric.buildActivity(TestSectionActivity.class).setup().get();
        loadsAndReloads((SwipeRefreshLayout) ((FrameLayout) sections.findViewById(R.id.fragment_container)).getChildAt(0), "get/test_sections", "General awareness");
    }

    @Test
    public void driveCourseTabsShowCategoriesAndRefreshOnTheFirstPage() throws Exception {
        TestApp.signIn();
        FragmentActivity drive = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        TeacherCourseTabsFragment tabs = (TeacherCourseTabsFragment) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        TabLayout titles = drive.findViewById(R.id.test_series_tabs);
        TestApp.await(() -> titles.getTabCount() == 2);
        assertEquals("History", titles.getTabAt(1).getText().toString());
        // The first child fragment's view is the RecyclerView itself, here the geography page with
        // one course.
        RecyclerView geography = (RecyclerView) tabs.getChildFragmentManager().getFragments().get(0).getView();
        TestApp.await(() -> geography.getAdapter().getItemCount() == 1);
        long before = gets("get/teacher_drive_courses");
        TestApp.pull(tabs.refreshLayout);
        TestApp.await(() -> gets("get/teacher_drive_courses") > before && !tabs.refreshLayout.isRefreshing());
        // Refreshing is enabled only while page 0 is shown. Moving to page 1 disables it and
        // moving back enables it again.
        tabs.viewPager.setCurrentItem(1);
        assertFalse(tabs.refreshLayout.isEnabled());
        tabs.viewPager.setCurrentItem(0);
        assertTrue(tabs.refreshLayout.isEnabled());
    }

    @Test
    public void chatUserIsAddedOnce() throws Exception {
        TestApp.signIn();
        // The screen is opened twice. The POST count to /chat_users must still be 1 after the
        // second open, so the user is not added again.
        for (int open = 0; open < 2; open++) {
            FragmentActivity chat = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
            TextView status = (TextView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
            TestApp.await(() -> "Chat with the admin".equals(status.getText().toString()));
            assertEquals(1, new ArrayList<>(TestApp.server.requests).stream().filter(r -> "POST".equals(r.get("method")) && "/chat_users".equals(r.get("path"))).count());
        }
    }

    @Test
    public void streamHidesItsLoaderOncePlaying() {
        StreamingActivity stream = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        assertEquals(View.VISIBLE, stream.binding.playerLayout.loadingLayout.getVisibility());
        // The playback listener is called directly with STATE_READY, with no real player. This
        // must hide the loader and show the end icon.
        stream.playbackListener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals(View.GONE, stream.binding.playerLayout.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, stream.binding.playerLayout.endIcon.getVisibility());
    }

    @Test
    public void omrSubmitShowsProgressUntilTheServerAnswers() throws Exception {
        TestApp.signIn();
        // The OMR screen reads its test from the TEST_OMR_MODEL preference, here a model with
        // testId '9'. It must be stored before the activity is built.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString("TEST_OMR_MODEL", "{testId:'9'}").commit();
        TestOmrMainActivity omr = Robolectric.buildActivity(TestOmrMainActivity.class, null).setup().get();
        omr.findViewById(R.id.action_button).performClick();
        // Clicking list_text in the latest dialog submits. The progress bar must show at once and
        // hide only after the server's answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.list_text).performClick();
        assertEquals(View.VISIBLE, omr.binding.progressBar.getVisibility());
        TestApp.await(() -> omr.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void liveClassSpeedIsPickedInItsSpinner() {
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class).setup().get();
        MaterialSpinner speeds = live.findViewById(R.id.option_spinner);
        speeds.expand();
        // Clicking the spinner item at position 4 must set the activity's playbackSpeed to "2x".
        speeds.getListView().performItemClick(null, 4, 4);
        assertEquals("2x", live.playbackSpeed);
    }
}
