/*
 * Checks that tabbed screens rebuild their ViewPager after activity recreation and that the list
 * on a given tab loads again. The turned helper recreates the controller's activity, waits for the
 * pager adapter, and requires row 0 on the page at the given position. The test series screen
 * first opens a title fragment and checks what remains after the turn. Five more screens are
 * turned from a table of intents and tab positions. The drive course screen is navigated down to a
 * subcategory before it is turned.
 */
package app.course.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.google.android.material.tabs.TabLayout;
import com.wsmmyu.njreri.R;

import app.TestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecreateScreensTest {
    /** The screen, turned, shows its tabs again, the page at position with its list. */
    private static FragmentActivity turned(ActivityController<? extends FragmentActivity> screen, int position) throws Exception {
        // recreate replaces the activity inside the controller, so screen.get() must be called
        // again after it rather than reusing an older reference.
        screen.recreate();
        TestApp.await(() -> ((ViewPager) screen.get().findViewById(R.id.view_pager)).getAdapter() != null);
        // Fetching row 0 of the page at position means the list on that tab must have loaded after
        // the turn.
        TestApp.row(TestApp.page(screen.get(), position), 0);
        return screen.get();
    }

    @Test
    public void tabbedScreensComeBackWhenTurnedWithTheirTabsAndLists() throws Exception {
        TestApp.signIn();
        ActivityController<TestSeriesActivity> series = Robolectric.buildActivity(TestSeriesActivity.class).setup();
        TestApp.row(TestApp.page(series.get(), 0), 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(series.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TestSeriesTitleFragment);
        FragmentActivity turned = turned(series, 5);
        // The title fragment opened before the turn is not restored. The container holds
        // PagesFragment and the back stack is empty.
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PagesFragment);
        assertEquals(0, turned.getSupportFragmentManager().getBackStackEntryCount());
        // Each row holds the activity class, its start intent and the tab position to check. For
        // example, MyCourseActivity starts with courseid "43" and is checked on tab 1.
        Object[][] screens = {{MyPurchaseActivity.class, new Intent(), 1}, {MyCourseActivity.class, new Intent().putExtra("courseid", "43"), 1},
                {NavigationLiveClassActivity.class, new Intent(), 2}, {ExampurStyleCourseActivity.class, new Intent(), 2},
                {CategorizedCourseActivity.class, new Intent().putExtra("category", "MPSC"), 1}};
        for (Object[] screen : screens) {
            // The table stores Object, so the class needs an unchecked cast back to a
            // FragmentActivity type.
            @SuppressWarnings("unchecked")
            Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) screen[0];
            turned(Robolectric.buildActivity(type, (Intent) screen[1]).setup(), (Integer) screen[2]);
        }

        ActivityController<GoogleDriveCourseActivity> drive = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup();
        // The drive screen's tab fragment sits in R.id.layout. Clicking row 1 of its categoryList
        // and idling replaces it with a CourseCategoryFragment in the same container.
        TeacherCourseTabsFragment tabs = (TeacherCourseTabsFragment) drive.get().getSupportFragmentManager().findFragmentById(R.id.layout);
        TestApp.row(tabs.categoryList, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseCategoryFragment categories = (CourseCategoryFragment) drive.get().getSupportFragmentManager().findFragmentById(R.id.layout);
        TestApp.row(TestApp.list(categories.requireView()), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the category list leads one level deeper, to a CourseSubCategoryFragment.
        assertTrue(drive.get().getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CourseSubCategoryFragment);
        drive.recreate();
        Activity again = drive.get();
        TabLayout titles = again.findViewById(R.id.test_series_tabs);
        // After the turn, the tab titles and the subcategory pager are found on the new activity.
        // The test waits for two tabs and at least one pager child.
        TestApp.await(() -> titles.getTabCount() == 2);
        ViewPager pager = again.findViewById(R.id.subcategory_viewpager);
        TestApp.await(() -> pager.getChildCount() > 0);
        // The first subcategory page lists exactly one item.
        assertEquals(1, TestApp.list(pager.getChildAt(0)).getAdapter().getItemCount());
    }
}
