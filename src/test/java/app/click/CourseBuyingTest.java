/*
 * Robolectric tests of course buying flows: an installment list read from a JSON model in shared
 * preferences, book and offline-centre sheets that go on to the course or its payment, a video
 * course bought together with its book, and the course tabs reached from the main drawer. Before a
 * sheet continues, Checkout.answerPaidForTest is given a payment id, and the test then waits until
 * a request to the test server contains that id. Screens are built with Robolectric and rows are
 * clicked through TestApp helpers. Results are read from started intents, toasts, preferences and
 * the activities' public fields.
 */
package app.click;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.NavDrawerType;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.Checkout;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

import app.TestApp;
import app.course.ui.CourseBookFragment;
import app.course.ui.CourseDetailFragment;
import app.course.ui.CourseWithSliderFragment;
import app.course.ui.StackedCoursesFragment;
import app.course.ui.TrendingCoursesFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseBuyingTest {
    @Before
    public void signIn() throws Exception {
        TestApp.signIn();
    }

    /**
     * Clicks continue on the most recent dialog and asserts that the dialog closed, so each caller
     * first confirms the sheet dismissed itself and then checks what followed.
     */
    private static Dialog continueSheet() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.continue_button).performClick();
        assertFalse(sheet.isShowing());
        return sheet;
    }

    @Test
    public void installmentsArePickedOnlyInOrder() throws Exception {
        // Rows are zero-based: row 0 is installment 1, which is already paid, rows 1 and 2 are
        // installments 2 and 3, which can be selected, and row 3 is installment 4, which has no
        // insCanselect.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("COURSE_INSTALLMENT_MODEL",
                "{id:'41',courseName:'Rajyaseva Mains 2027',price:'4999',installationModels:[{insNo:1,insCanselect:1,insIspaid:1},"
                        + "{insNo:2,insCanselect:1},{insNo:3,insCanselect:1},{insNo:4}]}").commit();
        CourseInstallmentActivity host = Robolectric.buildActivity(CourseInstallmentActivity.class).setup().get();
        RecyclerView list = TestApp.list(host);
        // Picking installment 3 before 2 would skip a step, so it is refused with a toast and
        // nothing is selected.
        TestApp.row(list, 2).performClick();
        assertEquals("Only consecutive installments can be selected", ShadowToast.getTextOfLatestToast());
        TestApp.row(list, 1).performClick();
        // Once 2 is picked, 3 follows it directly, so the selection becomes [2, 3], read back
        // below through selectedInstallments.
        TestApp.row(list, 2).performClick();
        List<Integer> picked = new ArrayList<>();
        for (CourseInstallationModel installment : host.selectedInstallments) {
            picked.add(installment.getInsNo());
        }
        assertEquals(List.of(2, 3), picked);
        // Installment 4 lacks insCanselect, so it is refused even though it follows 3.
        TestApp.row(list, 3).performClick();
        assertEquals("This installment cannot be paid now", ShadowToast.getTextOfLatestToast());
        // Clicking installment 3 again removes it, leaving installment 2 as the single selection.
        TestApp.row(list, 2).performClick();
        assertEquals(1, host.selectedInstallments.size());
    }

    @Test
    public void bookSheetsGoOnToTheCourseOrItsPayment() throws Exception {
        LinkedCourseActivity linked = Robolectric.buildActivity(LinkedCourseActivity.class).setup().get();
        // Row 3 of the linked courses is expected to be the yearbook; continuing its sheet stores
        // it as SELECTED_COURSE and opens the course detail screen.
        TestApp.row(TestApp.list(linked), 3).performClick();
        continueSheet();
        assertEquals(CourseDetailActivity.class.getName(), shadowOf(linked).getNextStartedActivity().getComponent().getClassName());
        assertTrue(linked.sharedPreferences.getString("SELECTED_COURSE", "").contains("Current affairs yearbook"));

        OfflineCenterActivity centers = Robolectric.buildActivity(OfflineCenterActivity.class).setup().get();
        TestApp.row(TestApp.list(centers), 0).performClick();
        Intent centerCourses = shadowOf(centers).getNextStartedActivity();
        // The offline courses screen is built from the intent the centre tap started, so whatever
        // extras the centre screen set reach it.
        OfflineCenterCoursesActivity offline = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, centerCourses).setup().get();
        TestApp.row(TestApp.list(offline), 0).performClick();
        // The payment answer is queued before the sheet continues, because continuing is what
        // leads into checkout.
        Checkout.answerPaidForTest("pay_81");
        continueSheet();
        // The paid result reaches the server asynchronously, so the test polls the recorded
        // requests until one names the payment id.
        TestApp.await(() -> TestApp.server.requests.toString().contains("pay_81"));

        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        CourseBookFragment books = (CourseBookFragment) store.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The book fragment's root view is itself the RecyclerView, hence the cast.
        TestApp.row((RecyclerView) books.getView(), 0).performClick();
        Checkout.answerPaidForTest("pay_44");
        continueSheet();
        // After the paid book sheet, the fragment's selectedOption is expected to be 1.
        assertEquals(1, books.selectedOption);
        TestApp.await(() -> TestApp.server.requests.toString().contains("pay_44"));
    }

    @Test
    public void aVideoCourseBoughtWithItsBookGoesToTheBookOrder() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_COURSE",
                "{id:'45',courseName:'Geography with atlas',price:'499',isPaid:'1',courseDemoVideo:'',bookModel:{title:'Atlas',price:'199'}}").commit();
        CourseExploreActivity explore = Robolectric.buildActivity(CourseExploreActivity.class).setup().get();
        explore.findViewById(R.id.course_detail_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.comboBookProceed).performClick();
        assertFalse(sheet.isShowing());
        Intent order = shadowOf(explore).getNextStartedActivity();
        assertEquals(BookOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The string id '45' must arrive as the int extra 45, together with item type 10, the book
        // flag 1 and the course price 499 as the amount string.
        assertEquals(45, order.getIntExtra("id", 0));
        assertEquals(10, order.getIntExtra("itemType", 0));
        assertEquals(1, order.getIntExtra("isBookSelected", 0));
        assertEquals("499", order.getStringExtra("amount"));
    }

    private static RecyclerView page(CourseWithSliderFragment courses, Class<?> type) throws Exception {
        // Pager pages are attached as child fragments asynchronously, so this waits until one of
        // the wanted type exists and then returns the list inside its view.
        TestApp.await(() -> courses.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return TestApp.list(courses.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView());
    }

    @Test
    public void courseTabsEnrolOpenOrBuy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer row is picked by the ordinal of APP_CATEGORY, so reordering that enum changes
        // which row is clicked.
        TestApp.row(main.findViewById(R.id.drawer_list), NavDrawerType.APP_CATEGORY.ordinal()).performClick();
        // Runs pending main-looper tasks so the fragment transaction from the drawer click is
        // committed before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        CourseWithSliderFragment courses = (CourseWithSliderFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TabLayout tabs = (TabLayout) courses.binding.primaryView;
        // The five tabs are built from server data, so the pages are touched only after all of
        // them exist.
        TestApp.await(() -> tabs.getTabCount() == 5);
        // The first trending course enrols for free: a purchase notification naming it is stored
        // and a free_purchase request is sent.
        TestApp.row(page(courses, TrendingCoursesFragment.class), 0).findViewById(R.id.buy_button).performClick();
        assertTrue(main.sharedPreferences.getString("PURCHASE_NOTIFICATION", "").contains("Rajyaseva Mains 2027"));
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/free_purchase"));

        tabs.selectTab(tabs.getTabAt(1));
        RecyclerView all = page(courses, StackedCoursesFragment.class);
        // Row 2 is a course already bought, so it opens the folder contents with course id 43
        // instead of asking for payment.
        TestApp.row(all, 2).performClick();
        Intent bought = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), bought.getComponent().getClassName());
        assertEquals("43", bought.getStringExtra("courseid"));
        TestApp.row(all, 1).performClick();
        // Row 1 is refused with a toast about its price; row 3 reaches checkout, which answers
        // cancelled here.
        assertEquals("This course has no valid price", ShadowToast.getTextOfLatestToast());
        TestApp.row(all, 3).performClick();
        TestApp.await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 replaces the tab screen with the course detail fragment, which is committed once
        // the main looper is idled.
        TestApp.row(all, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CourseDetailFragment);
    }
}
