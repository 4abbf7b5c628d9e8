/*
 * Robolectric tests of CourseWithSliderFragment. They check that its tab layout and page pager
 * stay in step and that a pull to refresh rebuilds the fragment's binding. The first test puts a
 * new fragment straight into the drawer container and waits for the server tabs. The second
 * reaches the fragment through the drawer's APP_CATEGORY entry and pulls the activity's
 * swipe_refresh layout.
 */
package app.course.ui;

import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.NavDrawerType;
import com.google.android.material.tabs.TabLayout;
import com.wsmmyu.njreri.R;

import app.TestApp;
import app.ui.binding.MediaPanelBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseHomeTest {
    @Test
    public void tabsComeFromTheServerAndATabShowsItsPage() throws Exception {
        TestApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseWithSliderFragment home = new CourseWithSliderFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.drawer, home).commitNow();
        TabLayout tabs = (TabLayout) home.binding.primaryView;
        // Five tabs and a visible extra view are awaited because they are not there right after
        // the commit. Selecting tab 2 must move the pager to page 2, and setting page 1 must
        // select tab 1, so the two stay in step both ways.
        TestApp.await(() -> tabs.getTabCount() == 5 && home.binding.extraView.getVisibility() == View.VISIBLE);
        assertEquals("MPSC", tabs.getTabAt(2).getText().toString());
        tabs.selectTab(tabs.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager2) home.binding.secondaryView).getCurrentItem());
        ((ViewPager2) home.binding.secondaryView).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void theDrawersCourseHomeIsBuiltAgainOnAPull() throws Exception {
        TestApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.row(main.findViewById(R.id.drawer_list), NavDrawerType.APP_CATEGORY.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseWithSliderFragment home = (CourseWithSliderFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The binding in use before the pull is kept so assertNotSame can show that the pull
        // replaced it. The refresh indicator must also be off afterwards.
        MediaPanelBinding shown = home.binding;
        SwipeRefreshLayout pull = main.findViewById(R.id.swipe_refresh);
        TestApp.pull(pull);
        assertNotSame(shown, home.binding);
        assertFalse(pull.isRefreshing());
    }
}
