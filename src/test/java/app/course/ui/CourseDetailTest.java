/*
 * Robolectric tests of the course detail fragment hosted by CourseActivity. open() clicks a row of
 * the course list, idles the main looper and returns the fragment that now fills
 * fragment_container. Tests walk the buy path through the plan, add-on and checkout dialogs to an
 * OTP and a payment. They also press the EMI, demo, PDF and free buttons, and move the activity
 * through pause and resume with the kept controller. latest() returns the newest dialog after
 * idling, and tapRow() lays out a list inside a dialog and clicks one of its rows.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    private CourseActivity host;
    /**
     * The controller is kept beside the activity so that a test can call pause() and resume() on
     * the same instance after setup.
     */
    private org.robolectric.android.controller.ActivityController<CourseActivity> controller;

    private CourseDetailFragment open(int position) throws Exception {
        TestApp.row(TestApp.list(host), position).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (CourseDetailFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Before
    public void openCourses() throws Exception {
        TestApp.signIn();
        controller = Robolectric.buildActivity(CourseActivity.class).setup();
        host = controller.get();
    }

    @Test
    public void showsTheSelectedCourse() throws Exception {
        CourseDetailFragment detail = open(0);
        // The container holding a single child shows that the detail view took the place of the
        // list rather than stacking over it.
        assertEquals(1, ((android.view.ViewGroup) host.findViewById(R.id.fragment_container)).getChildCount());
        assertEquals("Rajyaseva Mains 2027", detail.binding.name.getText().toString());
        assertEquals("(37% off)", detail.binding.discountRange.getText().toString());
        assertEquals("Starts on 15 Jan 2027", detail.binding.startTime.getText().toString());
        TestApp.await(() -> detail.binding.offers.getVisibility() == View.VISIBLE && detail.binding.facultyLayout.getVisibility() == View.VISIBLE);
        assertTrue(TestApp.server.requests.toString().contains("post/demo_leads"));
        // Reloading the course with an EMI price string leaves the discount text unchanged at (37%
        // off).
        detail.onCourseLoaded(TestApp.copy(detail.course, "price", "EMI - 4999"));
        assertEquals("(37% off)", detail.binding.discountRange.getText().toString());
    }

    private static android.app.Dialog latest() {
        // Idling first means a dialog shown by work posted to the main looper already exists when
        // the newest dialog is fetched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static void tapRow(android.app.Dialog sheet, int id, int position) {
        RecyclerView list = sheet.findViewById(id);
        list.measure(0, 0);
        // The list is laid out explicitly, because without a layout pass
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void buyRunsPlansAddOnsCheckoutAndPayment() throws Exception {
        CourseDetailFragment detail = open(0);
        detail.binding.buyCourse.performClick();
        // Plan row 0 stores plan id "1" under COURSE_SELECTED_PRICE_PLAN_ID and brings up the
        // add-on sheet as the newest dialog.
        tapRow(latest(), R.id.plans_recycler, 0);
        assertEquals("1", detail.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        android.app.Dialog addOns = latest();
        tapRow(addOns, R.id.up_sell_recycler, 0);
        // With add-on 0 picked, the sheet's total reads 5498. Checkout then shows 3498 and sends
        // amount=3498 to the server.
        assertEquals("Total Price : ₹ 5498", ((android.widget.TextView) addOns.findViewById(R.id.total_price)).getText().toString());
        addOns.findViewById(R.id.continue_button).performClick();
        android.app.Dialog checkout = latest();
        android.widget.TextView price = checkout.findViewById(R.id.price);
        assertEquals("₹ 3498", price.getText().toString());
        TestApp.await(() -> TestApp.server.requests.toString().contains("amount=3498"));
        ((android.widget.EditText) checkout.findViewById(R.id.coupon_input)).setText("SAVE10");
        checkout.findViewById(R.id.apply_coupon).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.loading_layout).getVisibility());
        assertTrue(detail.progressDialog.isShowing());
        TestApp.await(() -> "₹ 3148".equals(price.getText().toString()));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.content_view).getVisibility());
        assertTrue(!detail.progressDialog.isShowing());
        checkout.findViewById(R.id.apply_coupon).performClick();
        TestApp.await(() -> checkout.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        assertEquals("₹ 3148", price.getText().toString());
        // Paying opens an OTP dialog. The server's OTP for the number is typed in, and the
        // checkout is set to answer paid with pay_41 before submitting, so that payment id must
        // reach the server.
        checkout.findViewById(R.id.pay_button).performClick();
        TestApp.await(() -> detail.otpDialog != null && detail.otpDialog.isShowing());
        ((android.widget.EditText) detail.otpDialog.findViewById(R.id.otp_view)).setText(TestApp.server.otpFor("9876543210"));
        com.razorpay.Checkout.answerPaidForTest("pay_41");
        detail.otpDialog.findViewById(R.id.otp_submit).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("pay_41"));
    }

    @Test
    public void freeEmiDemoAndPdfButtons() throws Exception {
        CourseDetailFragment detail = open(0);
        // The EMI button starts CourseInstallmentActivity, the demo PDF button passes its url, and
        // a demo request posts the typed number.
        detail.binding.courseInstallment.performClick();
        assertEquals(com.appx.core.activity.CourseInstallmentActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        detail.binding.showDemoPdf.performClick();
        assertEquals("https://cdn.example/demo.pdf", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        detail.binding.requestDemo.performClick();
        android.app.Dialog demo = latest();
        ((android.widget.EditText) demo.findViewById(R.id.number)).setText("9876512345");
        demo.findViewById(R.id.submit_request).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("9876512345"));
        // Going back returns to the course list, so open(1) can click a different row.
        host.onBackPressed();
        CourseDetailFragment free = open(1);
        // Course 1 is free. Its free button is visible and its demo player holds the video id.
        // Pressing the button posts free_purchase and records the course name under
        // PURCHASE_NOTIFICATION.
        assertEquals(View.VISIBLE, free.binding.free.getVisibility());
        assertEquals("dQw4w9WgXcQ", free.youtubePlayerFragment.player.videoId);
        free.binding.free.performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/free_purchase"));
        assertTrue(free.prefs.getString("PURCHASE_NOTIFICATION", "").contains("Polity basics"));
    }

    @Test
    public void pausingReleasesTheDemoPlayerAndResumingRebuildsIt() throws Exception {
        CourseDetailFragment bought = open(2);
        // APPLIED_DISCOUNT is stored before pausing so the test can show that the pause and resume
        // cycle removes it. The player is null after the pause and rebuilt on resume.
        bought.prefs.edit().putString("APPLIED_DISCOUNT", "10").commit();
        controller.pause();
        assertTrue(bought.player == null);
        controller.resume();
        assertTrue(bought.player != null);
        assertTrue(!bought.prefs.contains("APPLIED_DISCOUNT"));
    }

    @Test
    public void aBoughtCourseOpensItsContents() throws Exception {
        CourseDetailFragment bought = open(2);
        // Course 2 is bought, so its buy button stays GONE even after a reload with a new mrp.
        // View course starts an activity with courseid 43.
        assertEquals(View.GONE, bought.binding.buyCourse.getVisibility());
        bought.onCourseLoaded(TestApp.copy(bought.course, "mrp", "1999"));
        assertEquals(View.GONE, bought.binding.buyCourse.getVisibility());
        assertTrue(bought.player != null);
        bought.binding.viewCourse.performClick();
        assertEquals("43", shadowOf(host).getNextStartedActivity().getStringExtra("courseid"));
    }

    @Test
    public void addOnSheetsBookOrderAndOtp() throws Exception {
        CourseDetailFragment free = open(1);
        // Buying the free course first shows the study material sheet. Proceeding sets
        // studyMaterialSelected to 1, and skipping it later sets it back to 0.
        free.binding.buyCourse.performClick();
        android.app.Dialog material = latest();
        assertEquals("Polity notes", ((android.widget.TextView) material.findViewById(R.id.comboBookTitle)).getText().toString());
        material.findViewById(R.id.comboBookProceed).performClick();
        assertEquals(1, free.studyMaterialSelected);
        latest().findViewById(R.id.pay_button).performClick();
        TestApp.await(() -> free.otpDialog != null && free.otpDialog.isShowing());
        ((android.widget.EditText) free.otpDialog.findViewById(R.id.otp_view)).setText("none");
        free.otpDialog.findViewById(R.id.otp_submit).performClick();
        TestApp.await(() -> host.getString(R.string.something_went_wrong).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        free.otpDialog.findViewById(R.id.cancel).performClick();
        assertTrue(!free.otpDialog.isShowing());
        free.binding.buyCourse.performClick();
        latest().findViewById(R.id.comboBookSkip).performClick();
        assertEquals(0, free.studyMaterialSelected);
        host.onBackPressed();
        // Course 3 carries a book, so buy swaps the detail for BookOrderFragment once the looper
        // runs.
        CourseDetailFragment book = open(3);
        book.binding.buyCourse.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BookOrderFragment);
    }
}
