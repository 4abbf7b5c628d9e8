/*
 * Robolectric tests for the study pass screen opened from the main activity's menu, checking its
 * slider, its list of stacks and its scroll-driven header. A signed-in main activity is built
 * before each test, and open() taps the menu item and runs pending fragment transactions so the
 * fragment can be read back at once. Two tests pop the back stack and reopen the screen to check
 * that what was loaded the first time is shown again.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.smarteist.autoimageslider.SliderView;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.TestApp;
import app.base.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class StudyPassTest {
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        TestApp.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the study pass from the main screen's menu, as a user does. */
    private StudyPassFragment open() {
        shadowOf(main).clickMenuItem(R.id.study_pass);
        // Without running pending transactions, the fragment replacement from the menu click would
        // not have happened yet and the lookup would not return the study pass fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        return (StudyPassFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String shown(StudyPassFragment pass) {
        StringBuilder names = new StringBuilder();
        // Joins the names in the adapter's order, each followed by ';', so two stacks read "Maths
        // pass;Science pass;".
        for (StudyPassDataModel stack : pass.studyPassTeachersAdapter.items) names.append(stack.getName()).append(';');
        return names.toString();
    }

    @Test
    public void sliderComesFromTheServerThenFromWhatIsKept() throws Exception {
        SliderView slider = (SliderView) open().binding.icon;
        TestApp.await(() -> slider.getChildCount() == 1);
        assertEquals("New batch starts Monday", slider.getChildAt(0).getContentDescription());
        main.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("New batch starts Monday", ((SliderView) open().binding.icon).getChildAt(0).getContentDescription());
    }

    @Test
    public void stacksComeFromTheServerWithoutTheAppsOwnThenFromCache() throws Exception {
        // Registers an extra stack with the test server before the screen opens, with the server's
        // own base URL as its apiUrl.
        HttpURLConnection post = (HttpURLConnection) new URL(TestApp.server.url() + "get/study_pass").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", new LoginManager(main).getToken());
        // Drops the last character of the server URL, the separator that the request path above is
        // appended to directly.
        String own = TestApp.server.url().substring(0, TestApp.server.url().length() - 1);
        post.getOutputStream().write(("name=Own&picture=own.png&apiUrl=" + own).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        StudyPassFragment pass = open();
        // Three stacks are expected in the cache but only two in the adapter, so the stack
        // pointing at this server is left out of what is shown; the lock view is also expected to
        // be visible.
        TestApp.await(() -> pass.studyPassRepository.getCachedStackList().size() == 3);
        assertEquals("Maths pass;Science pass;", shown(pass));
        assertEquals(View.VISIBLE, pass.binding.lock.getVisibility());
        main.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("Maths pass;Science pass;", shown(open()));
    }

    /** Scrolls the page as a user's swipe does; the next frame tells the scroll observers. */
    private static void scroll(StudyPassFragment pass, int y) {
        pass.binding.view.scrollTo(0, y);
        // ReflectionHelpers is needed because dispatchOnScrollChanged is not part of the public
        // API.
        ReflectionHelpers.callInstanceMethod(pass.binding.view.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    @Test
    @Config(qualifiers = "h320dp")
    public void headerHidesOnceThePageIsScrolled() {
        StudyPassFragment pass = open();
        // Idles the looper so the fragment's pending layout and listener setup finish before the
        // first scroll.
        shadowOf(Looper.getMainLooper()).idle();
        scroll(pass, 40);
        assertEquals(View.GONE, pass.binding.title.getVisibility());
        scroll(pass, 0);
        assertEquals(View.VISIBLE, pass.binding.title.getVisibility());
    }
}
