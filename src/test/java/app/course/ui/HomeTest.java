/*
 * Robolectric tests of HomeFragment inside MainActivity. They cover the greeting, tiles and server
 * sections, where each tile and button leads, the counselling form, order payment, discount
 * storage, the drawer and the screenshot rule. Setup signs in and waits until the testimonials,
 * recent videos and course sections are all visible, so every test starts from a loaded home.
 * next() consumes the next launch MainActivity made, so each call checks a different launch and
 * null means nothing else was started.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ApprovedTestimonialsActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.SocialLinkModel;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.TestApp;
import app.click.CourseAdapter;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void openHome() throws Exception {
        TestApp.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestApp.await(() -> home.binding.testimonials.getRoot().getVisibility() == View.VISIBLE
                && home.binding.recentVideosLayout.getVisibility() == View.VISIBLE && home.binding.courseLayout.getVisibility() == View.VISIBLE);
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheUserTilesAndServerSections() {
        // The server gives two courses, two recent videos and one testimonial. Six tiles are shown
        // and also cached as text under HOME_TILES.
        assertEquals("Hello, Test", home.binding.usernameText.getText().toString());
        RecyclerView tiles = home.binding.tilesRecycler;
        assertEquals(6, tiles.getAdapter().getItemCount());
        assertTrue(home.prefs.getString("HOME_TILES", "").contains("Ncert Courses"));
        assertEquals(2, home.binding.courseRecycler.getAdapter().getItemCount());
        assertEquals(2, home.binding.recentVideosRecycler.getAdapter().getItemCount());
        assertEquals(1, home.binding.testimonials.testimonialPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.slider.getVisibility());
    }

    @Test
    public void aTestimonialOpensWhole() {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. That list is
        // laid out so card 0 has a holder to click.
        RecyclerView cards = (RecyclerView) ((android.view.ViewGroup) home.binding.testimonials.testimonialPager.getChildAt(0)).getChildAt(0);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent whole = next();
        assertEquals(ApprovedTestimonialsActivity.class.getName(), whole.getComponent().getClassName());
        assertNotNull(whole.getSerializableExtra("testimonial"));
    }

    @Test
    public void tilesOpenTheirScreens() {
        // Tile 0 stores the "All" filter and opens folder courses, and tile 5 opens the test
        // series. onTileSelected is then called with tile ids directly. 17 asks for e-books, 14
        // opens doubts with isMyDoubt false, 19 opens books only, and 36 passes the filter "Batch
        // 1".
        home.binding.tilesRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(FolderCoursesActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("All", home.prefs.getString("NEW_COURSE_FILTER", null));
        home.binding.tilesRecycler.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(TestSeriesActivity.class.getName(), next().getComponent().getClassName());
        home.onTileSelected(17);
        assertTrue(next().getBooleanExtra("isEBook", false));
        home.onTileSelected(14);
        Intent doubts = next();
        assertEquals(DoubtActivity.class.getName(), doubts.getComponent().getClassName());
        assertFalse(doubts.getBooleanExtra("isMyDoubt", true));
        home.onTileSelected(19);
        Intent books = next();
        assertEquals(StudyMaterialActivity.class.getName(), books.getComponent().getClassName());
        assertTrue(books.getBooleanExtra("onlyBook", false));
        home.onTileSelected(36);
        assertEquals("Batch 1", next().getStringExtra("filter"));
        home.onTileSelected(23);
        // 36's launch was already consumed, so a null here shows that neither 23 nor 55 started
        // anything.
        home.onTileSelected(55);
        assertNull(next());
    }

    @Test
    public void mockTestTileShowsEverySeriesTestsUnbought() throws Exception {
        // Tile 22 starts MockTestPDFActivity. Built from that intent, its list gathers at least 18
        // rows with "Mock 1 solutions" first, and row 1, not bought, only toasts.
        home.onTileSelected(22);
        MockTestPDFActivity tests = Robolectric.buildActivity(MockTestPDFActivity.class, next()).setup().get();
        RecyclerView rows = TestApp.list(tests);
        TestApp.await(() -> rows.getAdapter().getItemCount() >= 18);
        assertEquals("Mock 1 solutions", ((TextView) TestApp.row(rows, 0)).getText().toString());
        TestApp.row(rows, 1).performClick();
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawersFeedEntryOpensTheFeedTheHomeFetched() throws Exception {
        TestApp.row(main.findViewById(R.id.drawer_list), NavDrawerType.FEED.ordinal()).performClick();
        // The click starts nothing at once. peekNextStartedActivity leaves the queue intact, so
        // the later next() reads the same launch that the await saw arrive.
        assertNull(shadowOf(main).peekNextStartedActivity());
        TestApp.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(FeedActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aFeaturedCourseOpensItsDetailOrEnrolsAndARecentClassPlays() throws Exception {
        // Course row 1 stores SELECTED_COURSE and opens its detail. Row 0's buy button enrols for
        // free, recording PURCHASE_NOTIFICATION and posting free_purchase. Recent video 0 stores
        // SELECTED_RECORD_VIDEO, opens the player and posts video_views.
        home.binding.courseRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(FolderCourseDetailActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(home.prefs.getString("SELECTED_COURSE", "").contains("NCERT Foundation"));
        ((CourseAdapter.Holder) home.binding.courseRecycler.findViewHolderForAdapterPosition(0)).binding.buyButton.performClick();
        assertTrue(home.prefs.getString("PURCHASE_NOTIFICATION", "").contains("Rajyaseva Prelims 2027"));
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/free_purchase"));
        home.binding.recentVideosRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(home.prefs.getString("SELECTED_RECORD_VIDEO", "").contains("Fundamental Rights"));
        assertEquals(PlayerRecordYoutube2Activity.class.getName(), next().getComponent().getClassName());
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/video_views"));
    }

    @Test
    public void socialLinksFromTheServerShowOnTheNextHome() throws Exception {
        // After refreshContent the socials list fills with two links, yet socialLayout stays GONE
        // on this home.
        home.refreshContent();
        TestApp.await(() -> home.binding.socials.socialsRecycler.getAdapter() != null
                && home.binding.socials.socialsRecycler.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, home.binding.socials.socialLayout.getVisibility());
    }

    @Test
    public void counsellingFormSendsAValidPhone() throws Exception {
        home.binding.getHelpButton.performClick();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.phone)).setText("98765");
        form.findViewById(R.id.submit).performClick();
        assertEquals(main.getString(R.string.enter_10_digits), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phone)).setText("9876501234");
        form.findViewById(R.id.submit).performClick();
        TestApp.await(() -> !form.isShowing());
        assertTrue(TestApp.server.requests.toString().contains("9876501234"));
    }

    @Test
    public void orderPaymentAnswersCancelledUnlessPaid() throws Exception {
        CustomOrderModel order = new Gson().fromJson("{itemId:'11',itemType:'1',itemName:'Test pack',price:'99',studyMaterialSelected:'0',bookSelected:'0'}", CustomOrderModel.class);
        // Without a paid answer set, purchaseOrder ends in "Payment cancelled". After
        // answerPaidForTest("pay_1"), the same order sends pay_1 to the server.
        home.purchaseOrder(order);
        TestApp.await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
        Checkout.answerPaidForTest("pay_1");
        home.purchaseOrder(order);
        TestApp.await(() -> TestApp.server.requests.toString().contains("pay_1"));
    }

    @Test
    public void supportButtonsOpenUploadChatPageAndLinks() {
        main.findViewById(R.id.upload_image).performClick();
        assertEquals(UploadImageActivity.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.support_chat).performClick();
        // The chat button opens a wa.me link for the support number with a text query, and the
        // page button opens the test server's url.
        assertTrue(next().getDataString().startsWith("https://wa.me/919876543210?text="));
        main.findViewById(R.id.support_page).performClick();
        assertEquals(TestApp.server.url(), next().getDataString());
        // AppConfig's social links are replaced by one entry, so item 0 of the chooser dialog's
        // list is that link.
        AppConfig.INSTANCE.setSocialLinks(Collections.singletonList(new Gson().fromJson("{name:'Telegram',link:'https://t.me/x'}", SocialLinkModel.class)));
        main.findViewById(R.id.social_links).performClick();
        ListView links = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(links).performItemClick(0);
        assertEquals("https://t.me/x", next().getDataString());
    }

    @Test
    public void counsellingAndFeedOpenOnlyWithData() {
        // An empty counselling list and a null feed each produce only a toast. One counselling
        // entry is enough to start CounsellingActivity.
        home.onCounsellingLoaded(new ArrayList<>());
        assertEquals("No counselling", ShadowToast.getTextOfLatestToast());
        home.showFeed(null);
        assertEquals("No feed", ShadowToast.getTextOfLatestToast());
        home.onCounsellingLoaded(Collections.singletonList(new CounsellingDataModel()));
        assertEquals(CounsellingActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void drawerAndScreenshotRules() {
        home.openNavigationDrawer();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer opens with an animation. Sixty frames of 16 ms, about 960 ms, are run,
        // calling computeScroll on each frame to move it, before isDrawerOpen is checked.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.drawer)));
        assertTrue(home.isScreenshotAllowed());
        // Setting FLAG_SECURE on the window turns isScreenshotAllowed from true to false.
        main.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        assertFalse(home.isScreenshotAllowed());
    }

    @Test
    public void aDiscountIsKeptForTheNextPayment() {
        // applyDiscount stores the discount value "10", not the code, under APPLIED_DISCOUNT.
        home.applyDiscount(new Gson().fromJson("{code:'SAVE10',discount:'10'}", com.appx.core.model.DiscountModel.class));
        assertEquals("10", home.prefs.getString("APPLIED_DISCOUNT", null));
    }

    @Test
    public void greetingFallsBackWithoutAName() {
        // The login manager is swapped for one that returns an empty name, and SELECTED_STUDYPASS
        // is set. onResume must then show hello_blank and remove that key.
        home.loginManager = new app.base.LoginManager(main) {
            @Override
            public String getUserName() {
                return "";
            }
        };
        home.prefs.edit().putString("SELECTED_STUDYPASS", "3").commit();
        home.onResume();
        assertEquals(main.getString(R.string.hello_blank), ((TextView) home.binding.usernameText).getText().toString());
        assertNull(home.prefs.getString("SELECTED_STUDYPASS", null));
    }
}
