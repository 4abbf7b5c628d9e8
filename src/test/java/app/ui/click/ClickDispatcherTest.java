/*
 * Robolectric tests that tap through list rows, buttons and dialogs on many course, test and media
 * screens and check where each tap leads. Shared helpers open an activity from an intent, idle the
 * main looper, wait for a price before tapping buy, and run the add-on sheet: they tick the first
 * add-on, continue, check the stored add-ons and wait for the payment outcome. Every test signs in
 * first. A payment started without a prior Checkout.answerPaidForTest call is expected to end in a
 * cancelled toast, and one started after it to send the given payment id to the server.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.TestSeriesModel;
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

import app.TestApp;
import app.course.ui.CourseCategoryFragment;
import app.course.ui.CourseWithSliderFragment;
import app.course.ui.DoubtsFragment;
import app.course.ui.StackedCoursesFragment;
import app.course.ui.TeacherCourseTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    /**
     * The add-on JSON the sheet is expected to store for most courses bought here; the folder
     * level course expects a different map.
     */
    private static final String MOCK_TESTS = "{\"6\":\"299\"}";

    @Before
    public void signIn() throws Exception {
        TestApp.signIn();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so its views are ready to
        // use.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent course(String id) {
        return new Intent().putExtra("id", id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the first add-on of the sheet shown last, continues, and checks what is kept and paid. */
    private static void continueWithAddOn(Activity screen, String kept) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView addOns = sheet.findViewById(R.id.up_sell_recycler);
        addOns.measure(0, 0);
        // The list is measured and laid out so the first add-on's view holder exists; without
        // layout the lookup returns null.
        addOns.layout(0, 0, 1080, 1000);
        ((CheckBox) addOns.findViewHolderForAdapterPosition(0).itemView).setChecked(true);
        // Toasts are cleared before continuing, so the wait below cannot match a cancelled toast
        // left over from an earlier purchase in the same test.
        ShadowToast.reset();
        sheet.findViewById(R.id.continue_button).performClick();
        assertFalse(sheet.isShowing());
        // The cast requires every screen passed in to be a CheckoutActivity; its preferences hold
        // the chosen add-ons under COURSE_UPSELL_ITEMS.
        assertEquals(kept, ((CheckoutActivity) screen).sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
        TestApp.await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void buy(Activity screen) throws Exception {
        // The price text shows a rupee sign only once the course has loaded, so buy is tapped only
        // after the course data is on screen.
        TestApp.await(() -> ((TextView) screen.findViewById(R.id.list_text)).getText().toString().contains("₹"));
        screen.findViewById(R.id.action_button).performClick();
    }

    @Test
    public void courseListsBuyACourseWithItsAddOns() throws Exception {
        CourseActivity courses = open(CourseActivity.class, new Intent());
        // Row 4 of each course list is expected to be a course with add-ons, and each list is
        // expected to keep the same add-on map.
        TestApp.row(TestApp.list(courses), 4).performClick();
        continueWithAddOn(courses, MOCK_TESTS);

        LinkedCourseActivity linked = open(LinkedCourseActivity.class, new Intent());
        TestApp.row(TestApp.list(linked), 4).performClick();
        continueWithAddOn(linked, MOCK_TESTS);

        MainActivity main = open(MainActivity.class, new Intent());
        // The drawer row is chosen by the enum ordinal, which relies on the drawer listing its
        // entries in NavDrawerType order.
        TestApp.row(main.findViewById(R.id.drawer_list), NavDrawerType.APP_CATEGORY.ordinal()).performClick();
        idle();
        CourseWithSliderFragment home = (CourseWithSliderFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Tabs load asynchronously, so the test waits for all five, then selects the second and
        // waits for its StackedCoursesFragment to be added.
        TestApp.await(() -> ((com.google.android.material.tabs.TabLayout) home.binding.primaryView).getTabCount() == 5);
        ((com.google.android.material.tabs.TabLayout) home.binding.primaryView).getTabAt(1).select();
        TestApp.await(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(StackedCoursesFragment.class::isInstance));
        Fragment all = home.getChildFragmentManager().getFragments().stream().filter(StackedCoursesFragment.class::isInstance).findFirst().get();
        // The course list is the second child of the stacked fragment's view.
        TestApp.row((RecyclerView) ((ViewGroup) all.getView()).getChildAt(1), 4).performClick();
        continueWithAddOn(main, MOCK_TESTS);
    }

    @Test
    public void courseScreensBuyTheirCourseWithItsAddOns() throws Exception {
        FitAppSliderCourseActivity fitApp = open(FitAppSliderCourseActivity.class, course("45"));
        buy(fitApp);
        continueWithAddOn(fitApp, MOCK_TESTS);

        SliderCourseActivity slider = open(SliderCourseActivity.class, course("45"));
        buy(slider);
        continueWithAddOn(slider, MOCK_TESTS);

        FolderNewCourseDetailActivity folder = open(FolderNewCourseDetailActivity.class, course("45"));
        buy(folder);
        // The folder detail screen goes straight to its continue button without the add-on helper,
        // and with the payment answered as paid its id must reach the server.
        Checkout.answerPaidForTest("pay_45_new");
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("pay_45_new"));

        FolderLevelCoursesActivity levels = open(FolderLevelCoursesActivity.class, new Intent());
        TestApp.row(TestApp.list(levels), 0).performClick();
        // The level course at row 0 is expected to keep a different add-on map from the other
        // screens.
        continueWithAddOn(levels, "{\"8\":\"299\"}");
    }

    @Test
    public void callBackFormsTakeOnlyATenDigitNumberAndSendIt() throws Exception {
        ExampurStyleCourseActivity exampur = open(ExampurStyleCourseActivity.class, new Intent());
        exampur.findViewById(R.id.request_callback).performClick();
        // This form checks for an empty number first and then for ten digits; a ten-digit number
        // submits and closes the dialog.
        EditText number = exampur.callbackDialog.findViewById(R.id.number);
        exampur.callbackDialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Please enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        number.setText("98765");
        exampur.callbackDialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Please enter a 10-digit phone number", ShadowToast.getTextOfLatestToast());
        number.setText("9876500001");
        exampur.callbackDialog.findViewById(R.id.submit_request).performClick();
        assertFalse(exampur.callbackDialog.isShowing());

        // The array type means UpTeacherDetailsActivity is a TeacherDetailsActivity, so both
        // screens are checked with the same flow and the same messages.
        for (TeacherDetailsActivity teacher : new TeacherDetailsActivity[]{open(TeacherDetailsActivity.class, new Intent()),
                open(UpTeacherDetailsActivity.class, new Intent())}) {
            teacher.findViewById(R.id.request_callback).performClick();
            ((EditText) teacher.callbackDialog.findViewById(R.id.number)).setText("12345");
            teacher.callbackDialog.findViewById(R.id.submit_request).performClick();
            assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
            ((EditText) teacher.callbackDialog.findViewById(R.id.number)).setText("9876500002");
            teacher.callbackDialog.findViewById(R.id.submit_request).performClick();
            assertEquals("Your Request is successfully Submitted", ShadowToast.getTextOfLatestToast());
            assertFalse(teacher.callbackDialog.isShowing());
        }
    }

    @Test
    public void aTestsSecondSectionTabShowsItsQuestionsAndLeavingSubmits() throws Exception {
        TestActivity test = open(TestActivity.class, new Intent().putExtra("seriesId", "5"));
        // The second tab's title appears after the test loads; waiting for "Polity" ensures the
        // tab has data before it is clicked.
        TestApp.await(() -> "Polity".contentEquals(test.secondTab.getText()));
        test.secondTab.performClick();
        assertEquals(1, test.selectedTab);
        // The selected tab is expected in black and the other one in the grey #818080.
        assertEquals(Color.BLACK, test.secondTab.getCurrentTextColor());
        assertEquals(Color.parseColor("#818080"), test.firstTab.getCurrentTextColor());
        TestApp.row(test.sectionRecyclerView, 1).performClick();
        // Row 1 of the section list jumps to question 3, shown with its section name above it.
        assertEquals("Polity\n3. How many schedules does the Constitution have?", ((TextView) test.findViewById(R.id.list_text)).getText().toString());
        // A back press opens a confirm dialog; tapping its list_text view submits the test and
        // finishes the screen.
        test.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.list_text).performClick();
        TestApp.await(test::isFinishing);
        assertTrue(TestApp.server.requests.toString().contains("post/test_submit"));
    }

    @Test
    public void testSeriesBuyNowOpensTheOfflineFormOrTheCheckout() throws Exception {
        Gson gson = new Gson();
        // The models are built from JSON with Gson, so only the fields each path reads are set; an
        // offlineTest of "1" sends buy to the offline form.
        TestSeriesSubjectActivity offline = open(TestSeriesSubjectActivity.class, new Intent().putExtra("test_series",
                gson.fromJson("{id:'7',title:'Offline mock',offerPrice:'199',offlineTest:'1'}", TestSeriesModel.class)));
        offline.findViewById(R.id.action_button).performClick();
        Intent form = shadowOf(offline).getNextStartedActivity();
        assertEquals(OfflineTestFormActivity.class.getName(), form.getComponent().getClassName());
        // Opening the form from the captured intent checks that the series title travels with it.
        ViewGroup formText = open(OfflineTestFormActivity.class, form).findViewById(android.R.id.content);
        assertEquals("Offline mock", ((TextView) formText.getChildAt(0)).getText().toString());

        TestSeriesSubjectActivity online = open(TestSeriesSubjectActivity.class, new Intent().putExtra("test_series",
                gson.fromJson("{id:'8',title:'Online mock',offerPrice:'299',price:'399'}", TestSeriesModel.class)));
        online.findViewById(R.id.action_button).performClick();
        // Without offlineTest the buy button opens the checkout dialog, which sends an item_type=2
        // request and, with no paid answer set, ends in a cancelled toast.
        Dialog checkout = ShadowDialog.getLatestDialog();
        assertEquals("Online mock", ((TextView) checkout.findViewById(R.id.item_name)).getText().toString());
        TestApp.await(() -> TestApp.server.requests.toString().contains("item_type=2"));
        checkout.findViewById(R.id.pay_button).performClick();
        TestApp.await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rowsOpenACounsellingPageADoubtPictureAndAChatGroup() throws Exception {
        CounsellingActivity counselling = open(CounsellingActivity.class, new Intent());
        // The row's icon is clicked rather than the row itself to open the counselling page, whose
        // address travels in the url extra.
        TestApp.row(TestApp.list(counselling), 0).findViewById(R.id.icon).performClick();
        Intent page = shadowOf(counselling).getNextStartedActivity();
        assertEquals(CounsellingWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/counselling/1", page.getStringExtra("url"));

        MainActivity main = open(MainActivity.class, new Intent());
        DoubtsFragment doubts = new DoubtsFragment();
        // The doubts fragment is placed into the drawer container and committed at once, so its
        // list can be read.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.drawer, doubts).commitNow();
        TestApp.row((RecyclerView) doubts.getView(), 0).performClick();
        Dialog doubt = ShadowDialog.getLatestDialog();
        // The doubt dialog's image view appears only after loading, so the test waits for it
        // before opening the full image screen.
        TestApp.await(() -> doubt.findViewById(R.id.icon) != null);
        doubt.findViewById(R.id.icon).performClick();
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://cdn.example/scheme.png", image.getStringExtra("image"));

        FolderCourseTabContentsActivity contents = open(FolderCourseTabContentsActivity.class, new Intent().putExtra("courseid", "43"));
        RecyclerView rows = TestApp.list(contents);
        // The contents list is expected to hold five rows; row 3 opens a test series screen and
        // row 4 starts a view of the group's link.
        TestApp.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        TestApp.row(rows, 3).performClick();
        assertEquals("Maths practice tests", ((TestSeriesModel) shadowOf(contents).getNextStartedActivity().getSerializableExtra("test_series")).getTitle());
        TestApp.row(rows, 4).performClick();
        assertEquals("https://t.me/maths_batch", shadowOf(contents).getNextStartedActivity().getDataString());

        GoogleDriveCourseActivity drive = open(GoogleDriveCourseActivity.class, new Intent());
        TeacherCourseTabsFragment tabs = (TeacherCourseTabsFragment) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        // Row 1 of the category list is expected to replace the layout with a History category
        // fragment added to the back stack under GOOGLE_DRIVE_COURSE_CATEGORY; idling lets that
        // transaction run.
        TestApp.row(tabs.categoryList, 1).performClick();
        idle();
        assertEquals("History", ((CourseCategoryFragment) drive.getSupportFragmentManager().findFragmentById(R.id.layout)).examCategory);
        assertEquals("GOOGLE_DRIVE_COURSE_CATEGORY", drive.getSupportFragmentManager().getBackStackEntryAt(0).getName());
    }

    @Test
    public void anAudioPlaysInTheStreamAndAnExamSubjectOpensItsTopicsWhoseClassesPlay() throws Exception {
        AudioActivity audio = open(AudioActivity.class, new Intent());
        TestApp.row(TestApp.list(audio), 0).performClick();
        Intent stream = shadowOf(audio).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), stream.getComponent().getClassName());
        StreamingActivity player = open(StreamingActivity.class, stream);
        // The streaming player is expected to load the audio row's file as its current media item.
        assertEquals("https://cdn.example/polity1.mp3", player.streamPlayer.getCurrentMediaItem().localConfiguration.uri.toString());

        FreeCourseActivity exam = open(FreeCourseActivity.class, new Intent().putExtra("examid", "2"));
        ViewGroup screen = (ViewGroup) exam.findViewById(R.id.list_text).getParent();
        // The subject list is reached by position, as the last child of the view that holds
        // list_text.
        RecyclerView subjects = (RecyclerView) screen.getChildAt(screen.getChildCount() - 1);
        TestApp.row(subjects, 0).performClick();
        Intent topics = shadowOf(exam).getNextStartedActivity();
        assertEquals(FreeCourseTopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("2", topics.getStringExtra("examid"));
        // The topic screen receives both the exam id and the subject id of the tapped row.
        assertEquals("3", topics.getStringExtra("subjectid"));
        FreeCourseTopicActivity topic = open(FreeCourseTopicActivity.class, topics);
        ViewGroup refresh = (ViewGroup) ((ViewGroup) topic.findViewById(R.id.fragment_container)).getChildAt(0);
        // The topics list is the second child of the first view inside fragment_container.
        TestApp.row((RecyclerView) refresh.getChildAt(1), 0).performClick();
        Dialog classes = ShadowDialog.getLatestDialog();
        // Picking a class in the dialog is expected to start the YouTube player with that class's
        // video id and to dismiss the dialog.
        TestApp.row((RecyclerView) ((ViewGroup) classes.findViewById(android.R.id.content)).getChildAt(0), 0).performClick();
        Intent play = shadowOf(topic).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), play.getComponent().getClassName());
        assertEquals("Pq4rS7tU1vW", play.getStringExtra("videoId"));
        assertFalse(classes.isShowing());
    }
}
