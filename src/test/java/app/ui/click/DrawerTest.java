/*
 * Robolectric tests that tap rows of the main screen's navigation drawer and check what each tap
 * produces: a started activity and its intent data, a fragment placed in a container, a toast, or
 * a dialog. openMain signs in a test user, builds MainActivity and keeps its drawer list before
 * every test. tap clicks the row at the entry's enum ordinal, drains the main looper and pops the
 * next queued started intent. Because each tap pops the queue, the launches must be read in the
 * same order as the taps.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ApprovedTestimonialsActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.SocialLinkModel;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.TestApp;
import app.base.LoginManager;
import app.click.NavDrawerAdapter;
import app.course.ui.CourseWithSliderFragment;
import app.course.ui.GeneralFragment;
import app.course.ui.HomeFragment;
import app.course.ui.TestTitleFragment;
import app.course.ui.WebViewFragmentFactory;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private MainActivity main;
    private RecyclerView drawer;

    @Before
    public void openMain() throws Exception {
        TestApp.signIn();
        // setup() runs the activity through create, start and resume, so the drawer is already
        // inflated and bound when findViewById runs.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = main.findViewById(R.id.drawer_list);
    }

    /**
     * The row position is type.ordinal(), so the drawer rows must appear in the same order as the
     * NavDrawerType constants. The result is null when the tap started no activity.
     */
    private Intent tap(NavDrawerType type) throws Exception {
        TestApp.row(drawer, type.ordinal()).performClick();
        // Runs whatever the click posted to the main thread, such as fragment transactions, before
        // the intent or fragment is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Returns the fragment now attached to the container with this id, or null when that container
     * holds none.
     */
    private Fragment shown(int container) {
        return main.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void screenEntriesOpenTheirScreens() throws Exception {
        // Each pair is an entry and the activity its tap must start. Class names are compared
        // because the intent's component holds only a name.
        Object[][] screens = {{NavDrawerType.DOWNLOADS, VideoDownloadActivity.class}, {NavDrawerType.MY_PURCHASES, MyPurchaseActivity.class},
                {NavDrawerType.MY_DOUBTS, DoubtActivity.class}, {NavDrawerType.TIMETABLE, TimeTableVideoActivity.class},
                {NavDrawerType.TESTIMONIAL, ApprovedTestimonialsActivity.class},
                {NavDrawerType.ELIGIBILITY_CALCULATOR, EligibilityCalculatorActivity.class}, {NavDrawerType.MY_BOOKS, HomeStoreActivity.class},
                {NavDrawerType.SYLLABUS, SyllabusActivity.class}};
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[1]).getName(), tap((NavDrawerType) screen[0]).getComponent().getClassName());
        }
        assertEquals("market://details?id=com.wsmmyu.njreri", tap(NavDrawerType.RATE).getDataString());
        // Share and refer-and-earn both wrap their intent in a chooser, so the refer text is read
        // from the inner intent under EXTRA_INTENT and must end with the referrer parameter.
        assertEquals(Intent.ACTION_CHOOSER, tap(NavDrawerType.SHARE).getAction());
        assertTrue(tap(NavDrawerType.REFER_AND_EARN).<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=1"));
        assertTrue(tap(NavDrawerType.HELP_CHAT).getDataString().startsWith("https://wa.me/"));
        // The help entry must open the test server's own URL.
        assertEquals(TestApp.server.url(), tap(NavDrawerType.HELP).getDataString());
    }

    @Test
    public void pageEntriesShowOverHomeUntilHome() throws Exception {
        // Settings, app category and progress report each replace what fragment_container shows.
        tap(NavDrawerType.SETTINGS);
        assertTrue(shown(R.id.fragment_container) instanceof GeneralFragment);
        tap(NavDrawerType.APP_CATEGORY);
        assertTrue(shown(R.id.fragment_container) instanceof CourseWithSliderFragment);
        tap(NavDrawerType.STUDENT_PROGRESS_REPORT);
        assertTrue(shown(R.id.fragment_container) instanceof TestTitleFragment);
        tap(NavDrawerType.TERMS_CONDITIONS);
        // Terms with no configured URL show this toast rather than a page.
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        ((NavDrawerAdapter) drawer.getAdapter()).items.set(NavDrawerType.PRIVACY_POLICY.ordinal(),
                new NavDrawerModel("Privacy policy", NavDrawerType.PRIVACY_POLICY.getType(), "https://example.com/privacy"));
        // The privacy entry's model was just replaced with one that has a URL. Notifying the
        // adapter rebinds the rows, so the next tap uses the new model.
        drawer.getAdapter().notifyDataSetChanged();
        tap(NavDrawerType.PRIVACY_POLICY);
        // A web page goes into R.id.content on top of the home container, not into
        // fragment_container.
        assertTrue(shown(R.id.content) instanceof WebViewFragmentFactory);
        tap(NavDrawerType.HOME);
        // Home empties the R.id.content overlay and leaves HomeFragment in fragment_container.
        assertNull(shown(R.id.content));
        assertTrue(shown(R.id.fragment_container) instanceof HomeFragment);
    }

    @Test
    public void contactEntriesCallMailOrOpenLinks() throws Exception {
        // The links are written into the shared AppConfig singleton before any tap. Call-us is
        // expected to dial the number from the link named Call.
        AppConfig.INSTANCE.setSocialLinks(Arrays.asList(new Gson().fromJson("{name:'Telegram',link:'https://t.me/x'}", SocialLinkModel.class),
                new Gson().fromJson("{name:'Call',link:'tel:9876500000'}", SocialLinkModel.class)));
        assertEquals("tel:9876500000", tap(NavDrawerType.CALL_US).getDataString());
        tap(NavDrawerType.SOCIAL_HELP);
        // The dialog's list is reached by climbing two parents from the first R.id.text view, so
        // this depends on how the row layout is nested.
        RecyclerView ways = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.text).getParent().getParent();
        String[] opened = new String[3];
        // Only the first three rows are tapped, and each launch is popped right after its own
        // click.
        for (int i = 0; i < 3; i++) {
            TestApp.row(ways, i).performClick();
            opened[i] = shadowOf(main).getNextStartedActivity().getDataString();
        }
        // The expected order is the configured phone number, an empty mailto, then the first
        // social link. The Call link is not expected among these rows.
        assertEquals(Arrays.asList("tel:" + AppConfig.getPhoneNo(), "mailto:", "https://t.me/x"), Arrays.asList(opened));
    }

    @Test
    public void logOutSignsOut() throws Exception {
        // Logout starts OpeningActivity, and the stored login token is left as an empty string.
        assertEquals(OpeningActivity.class.getName(), tap(NavDrawerType.LOGOUT).getComponent().getClassName());
        assertEquals("", new LoginManager(main).getToken());
    }
}
