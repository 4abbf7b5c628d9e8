/*
 * Checks where the launcher routes users. launch builds DynamicLinksActivity with an optional link
 * as intent data, requires it to finish, and returns the intent it started. A new user reaches
 * OpeningActivity with a start-session stamp saved. A known user reaches MainActivity, and
 * deep-link types pick the course, test-series or study-material screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Intent launch(String link) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        DynamicLinksActivity activity = Robolectric.buildActivity(DynamicLinksActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher must finish itself after routing; otherwise the test fails before the next
        // intent is read.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToOnboardingWithASessionStamp() {
        assertEquals(OpeningActivity.class.getName(), launch(null).getComponent().getClassName());
        // Only the presence of USER_START_SESSION is checked, not its value.
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("USER_START_SESSION", null));
    }

    @Test
    public void knownUserGoesHomeOrToTheDeepLinksScreen() throws Exception {
        TestApp.signIn();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("USER_START_SESSION", "5000").putString("USER_END_SESSION", "125999").commit();
        assertEquals(MainActivity.class.getName(), launch(null).getComponent().getClassName());
        assertTrue(Long.parseLong(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("USER_START_SESSION", "0")) > 125999);
        // type=Courses must carry isdeeplink through to CourseActivity, and ebook must reach
        // StudyMaterialActivity with isEBook true. An unknown type falls back to MainActivity.
        Intent courses = launch("https://app.example/?isdeeplink=true&type=Courses");
        assertEquals(CourseActivity.class.getName(), courses.getComponent().getClassName());
        assertTrue(courses.getBooleanExtra("isdeeplink", false));
        assertEquals(TestSeriesActivity.class.getName(), launch("https://app.example/?isdeeplink=true&type=test-series").getComponent().getClassName());
        Intent ebook = launch("https://app.example/?isdeeplink=true&type=ebook");
        assertEquals(StudyMaterialActivity.class.getName(), ebook.getComponent().getClassName());
        assertTrue(ebook.getBooleanExtra("isEBook", false));
        assertEquals(MainActivity.class.getName(), launch("https://app.example/?isdeeplink=true&type=other").getComponent().getClassName());
    }
}
