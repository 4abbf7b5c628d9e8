package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class CourseHomeTest {
    @Test
    public void tabsComeFromTheServerAndATabShowsItsPage() throws Exception {
        TestApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseWithSliderFragment home = new CourseWithSliderFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.drawer, home).commitNow();
        TabLayout tabs = (TabLayout) home.binding.primaryView;
        TestApp.await(() -> tabs.getTabCount() == 3 && home.binding.extraView.getVisibility() == View.VISIBLE);
        assertEquals("MPSC", tabs.getTabAt(2).getText().toString());
        tabs.selectTab(tabs.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager2) home.binding.secondaryView).getCurrentItem());
        ((ViewPager2) home.binding.secondaryView).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
