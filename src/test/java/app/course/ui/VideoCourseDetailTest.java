/*
 * Robolectric tests for the folder course detail screen, each built on a course read from the
 * shared test data file. open() selects the course and then builds CourseExploreActivity, keeping
 * the controller and host so tests can read views and later tear the activity down. The tests
 * cover the shown fields, the looping demo video and its mute setting, the free, join and buy
 * choices, the offer-to-payment flow across several dialogs, and the study material and book order
 * paths. latest() and tapRow() are needed because dialogs and list rows exist only after the main
 * looper runs or the list is laid out.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailTest {
    private ActivityController<CourseExploreActivity> controller;
    private CourseExploreActivity host;

    @Before
    public void signIn() throws Exception {
        TestApp.signIn();
    }

    /** Opens the explore screen on the folder course at index, as picking it in the list does. */
    private VideoCourseDetailFragment open(int index) throws Exception {
        // The course is selected before the activity is built, so the fragment finds it during
        // setup; the view model instance itself is not kept.
        new FolderCourseViewModel().setSelectedCourse(course(index));
        controller = Robolectric.buildActivity(CourseExploreActivity.class).setup();
        host = controller.get();
        return (VideoCourseDetailFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static CourseModel course(int index) throws Exception {
        // Reads the whole data file and takes element index of the "/get/folder_courses" array; an
        // index past the array's end throws rather than returning null.
        return new Gson().fromJson(JsonParser.parseString(Files.readString(Path.of(TestApp.DATA)))
                .getAsJsonObject().getAsJsonArray("/get/folder_courses").get(index), CourseModel.class);
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private static Dialog latest() {
        // Idles the main looper first, so a dialog shown through posted work is already the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void tapRow(View parent, int id, int position) {
        RecyclerView rows = parent.findViewById(id);
        // A RecyclerView creates view holders only after layout, so it is measured and given a
        // 1080 by 1920 frame; otherwise findViewHolderForAdapterPosition returns null and the
        // click throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsTheCourseWithItsFaqsFacultyAndOffers() throws Exception {
        VideoCourseDetailFragment detail = open(0);
        assertEquals("120", text(R.id.ll_count));
        assertEquals("Starts on 01 Feb 2027", text(R.id.start_time));
        assertEquals("(20% off)", text(R.id.discount_range));
        assertEquals("Prelims batch", text(R.id.course_detail_description));
        assertEquals("₹ 3999", text(R.id.course_detail_price));
        // The three sections appear only after asynchronous loading, so they are awaited together
        // before checking that the request log contains course_id=51.
        TestApp.await(() -> host.findViewById(R.id.faq_layout).getVisibility() == View.VISIBLE
                && host.findViewById(R.id.faculty_layout).getVisibility() == View.VISIBLE && host.findViewById(R.id.offers).getVisibility() == View.VISIBLE);
        assertTrue(TestApp.server.requests.toString().contains("course_id=51"));
        // Passing the fragment a course whose price is "EMI - 3999" is expected to leave the
        // discount label unchanged.
        detail.onCourseLoaded(TestApp.copy(course(0), "price", "EMI - 3999"));
        assertEquals("(20% off)", text(R.id.discount_range));
    }

    @Test
    public void theDemoLoopsPlaysPausesAndKeepsItsSound() throws Exception {
        VideoCourseDetailFragment detail = open(0);
        assertEquals(Player.REPEAT_MODE_ALL, detail.player.getRepeatMode());
        host.findViewById(R.id.course_detail_video_play).performClick();
        assertTrue(detail.player.getPlayWhenReady());
        // Muting sets the volume to 0 and stores VIDEO_MUTE, and that stored flag is what keeps
        // the sound off when the screen is opened again at the end.
        host.findViewById(R.id.volume_control).performClick();
        assertEquals(0f, detail.player.getVolume(), 0f);
        assertTrue(detail.prefs.getBoolean("VIDEO_MUTE", false));
        host.findViewById(R.id.exo_pause).performClick();
        assertFalse(detail.player.getPlayWhenReady());
        host.findViewById(R.id.exo_play).performClick();
        NestedScrollView scroll = host.findViewById(R.id.scroll);
        // Laid out 400 pixels tall, the scroll view can actually scroll, and scrolling far down is
        // expected to pause the playback started just before.
        scroll.measure(0, 0);
        scroll.layout(0, 0, 1080, 400);
        scroll.scrollTo(0, 3000);
        assertFalse(detail.player.getPlayWhenReady());
        // Tearing the first activity fully down before reopening leaves the saved preference as
        // the only carrier of the mute state.
        controller.pause().stop().destroy();
        VideoCourseDetailFragment again = open(0);
        assertEquals(0f, again.player.getVolume(), 0f);
    }

    @Test
    public void thePriceChoosesFreeJoinOrBuy() throws Exception {
        // Course 1 is expected to show no buy button and a free button that posts free_purchase;
        // course 2 offers Join, which disables itself and reads "Access requested" after sending
        // its request.
        open(1);
        assertEquals(View.GONE, host.findViewById(R.id.course_detail_buy).getVisibility());
        host.findViewById(R.id.free).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/free_purchase"));
        open(2);
        TextView join = host.findViewById(R.id.join_now);
        assertEquals("Join", join.getText().toString());
        join.performClick();
        TestApp.await(() -> !join.isEnabled() && "Access requested".equals(join.getText().toString()));
        assertTrue(TestApp.server.requests.toString().contains("post/access_request"));
    }

    @Test
    public void anOfferLeadsThroughPlansAddOnsAndCheckoutToPayment() throws Exception {
        VideoCourseDetailFragment detail = open(0);
        // Offers load asynchronously, so the list is awaited before its first row is tapped.
        TestApp.await(() -> host.findViewById(R.id.offers).getVisibility() == View.VISIBLE);
        tapRow(host.getWindow().getDecorView(), R.id.offers, 0);
        // Each step stores its choice in preferences and opens the next dialog: first the offer
        // code, then the chosen plan, then the add-ons sheet.
        assertTrue(detail.prefs.getString("SELECTED_DISCOUNT_MODEL", "").contains("FOLDER10"));
        tapRow(latest().getWindow().getDecorView(), R.id.plans_recycler, 0);
        assertTrue(detail.prefs.getString("COURSE_SELECTED_PRICE_PLAN_MODEL", "").contains("3 months"));
        Dialog addOns = latest();
        tapRow(addOns.getWindow().getDecorView(), R.id.up_sell_recycler, 0);
        assertEquals("Total Price : ₹ 4298", ((TextView) addOns.findViewById(R.id.total_price)).getText().toString());
        addOns.findViewById(R.id.continue_button).performClick();
        Dialog checkout = latest();
        // The checkout dialog shows 2298, and that same amount must reach the server in a request.
        assertEquals("₹ 2298", ((TextView) checkout.findViewById(R.id.price)).getText().toString());
        TestApp.await(() -> TestApp.server.requests.toString().contains("amount=2298"));
        EditText coupon = checkout.findViewById(R.id.coupon_input);
        coupon.setText("NOPE");
        // An invalid coupon should show the loading layout and a separate progress dialog, then
        // restore the content, dismiss the progress dialog and show the error toast.
        checkout.findViewById(R.id.apply_coupon).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.loading_layout).getVisibility());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress != checkout && progress.isShowing());
        TestApp.await(() -> "Invalid coupon".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.content_view).getVisibility());
        assertFalse(progress.isShowing());
        coupon.setText("SAVE10");
        checkout.findViewById(R.id.apply_coupon).performClick();
        // A valid coupon is expected to lower the shown price from 2298 to 2068.
        TestApp.await(() -> "₹ 2068".equals(((TextView) checkout.findViewById(R.id.price)).getText().toString()));
        // The test hook answers the payment as paid with this id, so pressing pay should send that
        // id to the server, finish the screen and start MainActivity.
        com.razorpay.Checkout.answerPaidForTest("pay_vcd");
        checkout.findViewById(R.id.pay_button).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("pay_vcd") && host.isFinishing());
        assertEquals(com.appx.core.activity.MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studyMaterialSheetAndACompulsoryBook() throws Exception {
        // On buy, course 4 opens a study material sheet: proceeding sets materialCompulsory to 1
        // and shows a checkout with a pay button, and skipping sets it to 0.
        VideoCourseDetailFragment maths = open(4);
        host.findViewById(R.id.course_detail_buy).performClick();
        Dialog material = latest();
        assertEquals("Maths notes", ((TextView) material.findViewById(R.id.comboBookTitle)).getText().toString());
        material.findViewById(R.id.comboBookProceed).performClick();
        assertEquals(1, maths.materialCompulsory);
        assertTrue(latest().findViewById(R.id.pay_button) != null);
        host.findViewById(R.id.course_detail_buy).performClick();
        latest().findViewById(R.id.comboBookSkip).performClick();
        assertEquals(0, maths.materialCompulsory);
        // Course 3 goes straight to a book order screen with frompaid set to "1"; building that
        // activity from the captured intent checks the book title and price it shows.
        open(3);
        host.findViewById(R.id.course_detail_buy).performClick();
        android.content.Intent order = shadowOf(host).getNextStartedActivity();
        assertEquals(BookOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("frompaid"));
        BookOrderDetailActivity bookOrder = Robolectric.buildActivity(BookOrderDetailActivity.class, order).setup().get();
        assertEquals("Folder Yearbook\n₹ 499", ((TextView) bookOrder.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()).getText().toString());
    }
}
