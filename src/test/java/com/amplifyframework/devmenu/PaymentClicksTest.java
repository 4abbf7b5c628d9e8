/*
 * Robolectric tests that drive purchase flows from a tapped course, pop-up, cart item, combo,
 * counselling session or drive course up to the payment step. Each flow then waits for its outcome
 * in toasts or in the requests recorded by TestApp's server. awaitCancelled waits for the toast
 * that marks a payment as cancelled. requests renders the recorded requests as one string so a
 * test can look for a query part. continueWithAddOn ticks the first add-on in the up-sell sheet
 * and continues. TestApp.await waits on a condition, so checks on toasts and requests allow for
 * answers that arrive later.
 */
package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.razorpay.Checkout;
import com.wsmmyu.njreri.R;

import app.TestApp;
import app.course.ui.ComboCoursesFragment;
import app.course.ui.TeacherCourseTabsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static com.amplifyframework.devmenu.Screens.click;
import static com.amplifyframework.devmenu.Screens.list;
import static com.amplifyframework.devmenu.Screens.loaded;
import static com.amplifyframework.devmenu.Screens.next;
import static com.amplifyframework.devmenu.Screens.open;
import static com.amplifyframework.devmenu.Screens.tap;
import static com.amplifyframework.devmenu.Screens.tapSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PaymentClicksTest {
    /**
     * Waits until the latest toast reads exactly Payment cancelled; any other latest toast keeps
     * it waiting.
     */
    private static void awaitCancelled() throws Exception {
        TestApp.await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The recorded server requests as one string, so a test can look for a part such as item_id=61
     * without going through each request.
     */
    private static String requests() {
        return TestApp.server.requests.toString();
    }

    /** Ticks the first add-on of the sheet shown last and continues. */
    private static Dialog continueWithAddOn() throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView addOns = sheet.findViewById(R.id.up_sell_recycler);
        // The sheet's list is measured and laid out by hand, 1080 by 1000, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. The row's
        // item view is the CheckBox itself.
        addOns.measure(0, 0);
        addOns.layout(0, 0, 1080, 1000);
        ((CheckBox) addOns.findViewHolderForAdapterPosition(0).itemView).setChecked(true);
        // Continues with the box ticked; callers assert that the returned sheet is dismissed
        // afterwards.
        sheet.findViewById(R.id.continue_button).performClick();
        return sheet;
    }

    @Test
    public void upSellContinueKeepsTheAddOnsAndPays() throws Exception {
        ExampurStyleCourseActivity courses = open(ExampurStyleCourseActivity.class, null);
        RecyclerView list = TestApp.page(courses, 0);
        // Row 4 of the first page has a course_button that opens the up-sell sheet. Continuing
        // stores the ticked add-on under COURSE_UPSELL_ITEMS as a JSON map of id to price, here id
        // 6 at 299.
        TestApp.row(list, 4).findViewById(R.id.course_button).performClick();
        assertFalse(continueWithAddOn().isShowing());
        assertEquals("{\"6\":\"299\"}", courses.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
        awaitCancelled();

        // The detail screen reads its course from SELECTED_COURSE, so this JSON is committed
        // synchronously before the screen opens. It carries price 1999 and the same add-on 6 at
        // 299.
        courses.sharedPreferences.edit().putString("SELECTED_COURSE", "{id:'45',courseName:'Prelims crash course',price:'1999',upSellModelList:[{id:'6',title:'Mock tests',discountPrice:'299'}]}").commit();
        FolderCourseDetailActivity detail = open(FolderCourseDetailActivity.class, null);
        // Clears the earlier toast so that checks on this screen see only its own toasts.
        ShadowToast.reset();
        click(detail, R.id.action_button);
        // Checkout is told to answer paid with id pay_45 before the sheet is continued. The test
        // then waits until that id reaches the server.
        Checkout.answerPaidForTest("pay_45");
        assertFalse(continueWithAddOn().isShowing());
        TestApp.await(() -> requests().contains("pay_45"));
    }

    @Test
    public void homePopUpOpensTheSliderCourseWhichPaysByTheChosenOption() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // The home screen's pop-up arrives later, so the test waits for popUpDialog to be set
        // before clicking it.
        TestApp.await(() -> main.popUpDialog != null);
        // The pop-up's list_text starts the slider course screen for id 41, and that intent is
        // then used to open it.
        main.popUpDialog.findViewById(R.id.list_text).performClick();
        Intent course = next(main);
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("41", course.getStringExtra("id"));
        SliderCourseActivity slider = open(SliderCourseActivity.class, course);
        // Waits for the course title to load before the buy button is clicked.
        TestApp.await(() -> ((TextView) slider.findViewById(R.id.list_text)).getText().toString().startsWith("Rajyaseva"));
        click(slider, R.id.action_button);
        // Tapping the option sheet's line closes the sheet and leaves paymentOption at 1.
        assertFalse(tapSheet().isShowing());
        assertEquals(1, slider.paymentOption);
        awaitCancelled();
    }

    @Test
    public void cartOrderIsCheckedOut() throws Exception {
        NewCartActivity cart = open(NewCartActivity.class, null);
        // Row 0 of the cart goes to checkout through the same option sheet.
        tap(list(cart), 0);
        assertFalse(tapSheet().isShowing());
        awaitCancelled();
    }

    @Test
    public void comboIsBoughtOnTheCoursesScreenOnly() throws Exception {
        CourseActivity courses = open(CourseActivity.class, null);
        // On the courses screen the combo list is the first child of fragment_container's parent.
        // Tapping its first combo must send a request carrying item_id=61.
        tap(loaded((RecyclerView) ((ViewGroup) courses.findViewById(R.id.fragment_container).getParent()).getChildAt(0)), 0);
        TestApp.await(() -> requests().contains("item_id=61"));
        awaitCancelled();
        // Clears the recorded requests so the check below sees only what the combo fragment under
        // MainActivity sends.
        TestApp.server.requests.clear();
        MainActivity main = open(MainActivity.class, null);
        ComboCoursesFragment combos = new ComboCoursesFragment();
        // The same combo fragment, placed in MainActivity's drawer, must send no post/checksum
        // request when tapped. tap idles the main looper, so the check runs right after the tap.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.drawer, combos).commitNow();
        tap(loaded((RecyclerView) combos.getView()), 0);
        assertFalse(requests().contains("post/checksum"));
    }

    @Test
    public void counsellingSessionGoesToCheckout() throws Exception {
        CounsellingActivity counselling = open(CounsellingActivity.class, null);
        // The counselling list is fragment_container's first child. Its first session opens a
        // checkout dialog that shows the session's name.
        tap(loaded((RecyclerView) ((ViewGroup) counselling.findViewById(R.id.fragment_container)).getChildAt(0)), 0);
        Dialog checkout = ShadowDialog.getLatestDialog();
        assertEquals("Career counselling with a mentor", ((TextView) checkout.findViewById(R.id.item_name)).getText().toString());
        // A request with item_type=8 must be sent before pay is pressed.
        TestApp.await(() -> requests().contains("item_type=8"));
        checkout.findViewById(R.id.pay_button).performClick();
        awaitCancelled();
    }

    @Test
    public void driveCoursesTakeACallRequestOpenWhenBoughtAndElsePayWithACoupon() throws Exception {
        GoogleDriveCourseActivity drive = open(GoogleDriveCourseActivity.class, null);
        // The drive screen holds a tabs fragment in layout. The test waits until both child tab
        // fragments exist before using the first tab's list.
        TeacherCourseTabsFragment tabs = (TeacherCourseTabsFragment) drive.getSupportFragmentManager().findFragmentById(R.id.layout);
        TestApp.await(() -> tabs.getChildFragmentManager().getFragments().size() == 2);
        RecyclerView courses = loaded((RecyclerView) tabs.getChildFragmentManager().getFragments().get(0).getView());
        ((ViewGroup) drive.findViewById(R.id.layout)).getChildAt(0).performClick();
        EditText number = drive.requestDialog.findViewById(R.id.number);
        // An empty number gives the phone-number toast and 98765 gives the 10-digit toast.
        // 9876501234 is accepted and closes the dialog.
        drive.requestDialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Please Enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        number.setText("98765");
        drive.requestDialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
        number.setText("9876501234");
        drive.requestDialog.findViewById(R.id.submit_request).performClick();
        assertFalse(drive.requestDialog.isShowing());

        // A row of the first tab opens the payment dialog, and applyCoupon reveals the coupon
        // field.
        tap(courses, 0);
        assertTrue(drive.paymentDialog.isShowing());
        drive.applyCoupon.performClick();
        assertEquals(View.VISIBLE, drive.couponLayout.getVisibility());
        drive.couponText.setText("DRIVE20");
        drive.submitCoupon.performClick();
        // Coupon DRIVE20 gives 20 percent off. 20 percent of 499 is 99.8, and the view model
        // reports 399 as the price to charge.
        TestApp.await(() -> "Coupon applied: 20% off".equals(drive.couponMessage.getText().toString()));
        assertEquals("399", drive.discountViewModel.getTransactionPrice("499"));
        // Choosing the razorpay_layout option closes the payment dialog, and the flow ends in the
        // cancelled toast.
        drive.paymentDialog.findViewById(R.id.razorpay_layout).performClick();
        assertFalse(drive.paymentDialog.isShowing());
        awaitCancelled();

        // The second tab's first row opens its content on this screen; the test waits until
        // list_text names it.
        tap(loaded((RecyclerView) tabs.getChildFragmentManager().getFragments().get(1).getView()), 0);
        TestApp.await(() -> ((TextView) drive.findViewById(R.id.list_text)).getText().toString().contains("Ancient India notes"));
    }
}
