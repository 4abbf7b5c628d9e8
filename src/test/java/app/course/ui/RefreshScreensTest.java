package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestSectionActivity;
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
        return new ArrayList<>(TestApp.server.requests).stream().filter(r -> ("/" + path).equals(r.get("path"))).count();
    }

    /** The screen shows the first record of path; a pull asks the server again and shows the answer. */
    private static void loadsAndReloads(SwipeRefreshLayout layout, String path, String firstRow) throws Exception {
        RecyclerView rows = TestApp.list(layout);
        TestApp.await(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(firstRow, ((TextView) rows.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        long before = gets(path);
        TestApp.pull(layout);
        TestApp.await(() -> gets(path) > before && !layout.isRefreshing() && rows.getAdapter().getItemCount() > 0);
    }

    private static <F extends Fragment> F show(F fragment, Map<String, String> arguments) {
        Bundle bundle = new Bundle();
        arguments.forEach(bundle::putString);
        fragment.setArguments(bundle);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fragment_container);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        return fragment;
    }

    @Test
    public void testSeriesListsLoadReloadAndOpenTheirTests() throws Exception {
        TestApp.signIn();
        AllTestSeriesFragment all = show(new AllTestSeriesFragment(), Map.of());
        loadsAndReloads(all.refreshLayout, "get/test_series", "SSC mock tests");
        TestApp.list(all.refreshLayout).findViewHolderForAdapterPosition(0).itemView.performClick();
        all.getParentFragmentManager().executePendingTransactions();
        TestSeriesTitleFragment tests = (TestSeriesTitleFragment) all.getParentFragmentManager().findFragmentById(R.id.fragment_container);
        loadsAndReloads(tests.refreshLayout, "get/test_titles", "Mock 1 solutions");
        loadsAndReloads(show(new FreeTestSeriesFragment(), Map.of()).refreshLayout, "get/test_series", "SSC mock tests");
        loadsAndReloads(show(new LiveTestSeriesFragment(), Map.of()).refreshLayout, "get/test_series", "Banking Live Series");
        loadsAndReloads(show(new MyTestSeriesListFragment(), Map.of()).refreshLayout, "get/my_test_series", "My SSC Series");
        loadsAndReloads(show(new MyTestSeriesFragment(), Map.of()).refreshLayout, "get/my_test_series", "My SSC Series");
        TestSeriesListFragment ctetList = show(new TestSeriesListFragment(), Map.of("category", "CTET"));
        loadsAndReloads(ctetList.refreshLayout, "get/test_series", "CTET Paper 1 Series");
        assertEquals(1, ctetList.adapter.getItemCount());
        TestSeriesCourseFragment ofCourse = show(new TestSeriesCourseFragment(), Map.of("courseId", "43", "category", "Banking"));
        loadsAndReloads(ofCourse.refreshLayout, "get/test_series", "Banking Live Series");
        TestOmrFragment omr = show(new TestOmrFragment(), Map.of());
        long omrTests = gets("get/test_pdfs");
        TestApp.pull(omr.refreshLayout);
        TestApp.await(() -> gets("get/test_titles") > 0 && gets("get/test_pdfs") > omrTests && !omr.refreshLayout.isRefreshing());
    }

    @Test
    public void courseClassAndNoteListsLoadAndReload() throws Exception {
        TestApp.signIn();
        loadsAndReloads(show(new CardContainer(), Map.of()).refreshLayout, "get/courses", "Polity basics");
        loadsAndReloads(show(new CourseListFragment(), Map.of()).refreshLayout, "get/courses", "Rajyaseva Mains 2027");
        MyCoursesFragment mine = show(new MyCoursesFragment(), Map.of());
        long before = gets("get/my_courses");
        TestApp.pull(mine.refreshLayout);
        TestApp.await(() -> gets("get/my_courses") > before && !mine.refreshLayout.isRefreshing());
        NavigationLiveClassesFragment classes = show(new NavigationLiveClassesFragment(), Map.of());
        loadsAndReloads(classes.refreshLayout, "get/live_classes", "Live: Polity revision");
        assertFalse(classes.isLoading);
        TestApp.list(classes.refreshLayout).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Lv7pQ3rT9sA", shadowOf(classes.requireActivity()).getNextStartedActivity().getStringExtra("videoId"));
        loadsAndReloads(show(new DanceLiveClassesFragment(), Map.of("category", "dance")).refreshLayout, "get/live_classes", "Live Dance");
        loadsAndReloads(show(new PdfNotesFragment(), Map.of()).refreshLayout, "get/pdf_notes", "Mughal empire");
    }

    @Test
    public void topicAndSectionScreensLoadAndReload() throws Exception {
        TestApp.signIn();
        Intent course = new Intent().putExtra("examid", "43").putExtra("subjectid", "1");
        for (Class<? extends FragmentActivity> screen : java.util.List.of(FreeCourseTopicActivity.class, PaidCourseTopicActivity.class)) {
            FragmentActivity topics = Robolectric.buildActivity(screen, course).setup().get();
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
        RecyclerView geography = (RecyclerView) tabs.getChildFragmentManager().getFragments().get(0).getView();
        TestApp.await(() -> geography.getAdapter().getItemCount() == 1);
        long before = gets("get/teacher_drive_courses");
        TestApp.pull(tabs.refreshLayout);
        TestApp.await(() -> gets("get/teacher_drive_courses") > before && !tabs.refreshLayout.isRefreshing());
        tabs.viewPager.setCurrentItem(1);
        assertFalse(tabs.refreshLayout.isEnabled());
        tabs.viewPager.setCurrentItem(0);
        assertTrue(tabs.refreshLayout.isEnabled());
    }

    @Test
    public void chatUserIsAddedOnce() throws Exception {
        TestApp.signIn();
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
        stream.playbackListener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals(View.GONE, stream.binding.playerLayout.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, stream.binding.playerLayout.endIcon.getVisibility());
    }

    @Test
    public void omrSubmitShowsProgressUntilTheServerAnswers() throws Exception {
        TestApp.signIn();
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString("TEST_OMR_MODEL", "{testId:'9'}").commit();
        TestOmrMainActivity omr = Robolectric.buildActivity(TestOmrMainActivity.class, null).setup().get();
        omr.findViewById(R.id.action_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.list_text).performClick();
        assertEquals(View.VISIBLE, omr.binding.progressBar.getVisibility());
        TestApp.await(() -> omr.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void liveClassSpeedIsPickedInItsSpinner() {
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class).setup().get();
        MaterialSpinner speeds = live.findViewById(R.id.option_spinner);
        speeds.expand();
        speeds.getListView().performItemClick(null, 4, 4);
        assertEquals("2x", live.playbackSpeed);
    }
}
