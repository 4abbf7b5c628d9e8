/*
 * Robolectric tests of FolderAllCoursesFragment in FolderCoursesActivity. They cover paging as the
 * course list scrolls, the classic and new layouts, a home tile that opens a filtered folder, and
 * the checks a card's buy button runs before checkout. Setup signs in, builds the activity and
 * waits until the grid adapter holds a first page of five courses. card() lays the list out tall
 * enough to bind every card and returns its holder. latest() and tapRow() reach the newest dialog
 * and a row inside it.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.TestApp;
import app.click.GridCourseAdapter;

@RunWith(RobolectricTestRunner.class)
public class FolderCoursesTest {
    private FolderCoursesActivity host;
    private FolderAllCoursesFragment folder;
    private RecyclerView list;

    @Before
    public void openFolderCourses() throws Exception {
        TestApp.signIn();
        host = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        folder = (FolderAllCoursesFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        list = host.findViewById(R.id.course_recycler);
        TestApp.await(() -> folder.gridCourseAdapter.getItemCount() == 5);
    }

    private GridCourseAdapter.CardHolder card(int position) {
        // A 5000 pixel height lays out all five cards, so each position has a holder.
        layout(5000);
        return (GridCourseAdapter.CardHolder) list.findViewHolderForAdapterPosition(position);
    }

    private void layout(int height) {
        // EXACTLY specs pin the list to 1080 wide and the given height. A 200 pixel height keeps
        // most rows off screen, so a 2000 pixel scroll reaches the end of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    private static Dialog latest() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void tapRow(Dialog sheet, int id, int position) {
        RecyclerView rows = sheet.findViewById(id);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pagesScrollOnAndReloadFromTheStart() throws Exception {
        // The first page was requested with start=0. After scrolling, index 5 holds null as the
        // loading row. Then a start=5 request is awaited and the count is back at five.
        assertTrue(TestApp.server.requests.toString().contains("start=0"));
        layout(200);
        list.scrollBy(0, 2000);
        assertEquals(null, folder.gridCourseAdapter.items.get(5));
        TestApp.await(() -> TestApp.server.requests.toString().contains("start=5"));
        TestApp.await(() -> folder.gridCourseAdapter.getItemCount() == 5);
        // onRefresh sets pageOffset to 0 at once. After the reload it reaches 5, the size of the
        // page fetched.
        folder.onRefresh();
        assertEquals(0, folder.pageOffset);
        TestApp.await(() -> folder.gridCourseAdapter.getItemCount() == 5 && folder.pageOffset == 5);
    }

    @Test
    public void classicAndNewLayoutsShowTheLoadingRowThenAddTheNextPage() throws Exception {
        for (boolean newUi : new boolean[] {false, true}) {
            // Only create() runs before the flags are set, so they are in place before start and
            // resume bind the list.
            ActivityController<FolderCoursesActivity> screen = Robolectric.buildActivity(FolderCoursesActivity.class).create();
            screen.get().getSupportFragmentManager().executePendingTransactions();
            FolderAllCoursesFragment page = (FolderAllCoursesFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            for (String flag : new String[] {"isGridLayout", "isNewUiLayout"}) {
                java.lang.reflect.Field field = FolderAllCoursesFragment.class.getField(flag);
                field.setAccessible(true);
                // isGridLayout is set false on both passes, and isNewUiLayout follows the loop
                // value. The passes therefore check courseAdapter and then newUICourseAdapter.
                field.setBoolean(page, flag.equals("isNewUiLayout") && newUi);
            }
            list = screen.start().resume().visible().get().findViewById(R.id.course_recycler);
            List<com.appx.core.model.CourseModel> items = newUi ? page.newUICourseAdapter.items : page.courseAdapter.items;
            TestApp.await(() -> items.size() == 5);
            // Clearing the request log means the start=5 match can only come from the scroll that
            // follows.
            TestApp.server.requests.clear();
            layout(200);
            list.scrollBy(0, 2000);
            layout(200);
            assertEquals(null, items.get(5));
            TestApp.await(() -> TestApp.server.requests.toString().contains("start=5") && items.size() == 5);
            assertEquals("Folder Prelims 2027", items.get(0).getCourseName());
        }
    }

    @Test
    public void aHomeTileShowsTheFolderCoursesOfItsFilter() throws Exception {
        com.appx.core.activity.MainActivity main = Robolectric.buildActivity(com.appx.core.activity.MainActivity.class).setup().get();
        // Home tile 0 starts FolderCoursesActivity. Built from that intent, the folder loads with
        // filter=All and four courses.
        TestApp.row(((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.tilesRecycler, 0).performClick();
        host = Robolectric.buildActivity(FolderCoursesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        folder = (FolderAllCoursesFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestApp.await(() -> TestApp.server.requests.toString().contains("filter=All") && folder.gridCourseAdapter.getItemCount() == 4);
    }

    @Test
    public void aCardOpensItsCourseAndBuyingPassesTheAadhaarCheckPlansAddOnsAndCheckout() throws Exception {
        card(0).name.performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Replacing item 2 with a course whose isPaid is '1' makes its buy button open the explore
        // screen, just as tapping the name did.
        folder.gridCourseAdapter.items.set(2, new com.google.gson.Gson().fromJson("{id:'53',isPaid:'1'}", com.appx.core.model.CourseModel.class));
        folder.gridCourseAdapter.notifyItemChanged(2);
        card(2).buy.performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        card(0).buy.performClick();
        // With the signed-in details, buy only toasts that Aadhaar is incomplete. With "{}" it
        // starts AadharActivity. With an aadhaar image and status 1 it goes on to the plan sheet.
        assertEquals("Aadhaar Verification is incomplete", ShadowToast.getTextOfLatestToast());
        folder.prefs.edit().putString("USER_DETAILS", "{}").commit();
        card(0).buy.performClick();
        assertEquals(AadharActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        folder.prefs.edit().putString("USER_DETAILS", "{aadharImage:'a.jpg',aadharStatus:1}").commit();
        card(0).buy.performClick();
        tapRow(latest(), R.id.plans_recycler, 0);
        // Plan row 0 stores id "7", and add-on 0 brings the total to 4298. SAVE10 brings checkout
        // to 3599, and the pay_51 payment must go out with item_type=10.
        assertEquals("7", folder.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        Dialog addOns = latest();
        tapRow(addOns, R.id.up_sell_recycler, 0);
        assertEquals("Total Price : ₹ 4298", ((TextView) addOns.findViewById(R.id.total_price)).getText().toString());
        addOns.findViewById(R.id.continue_button).performClick();
        Dialog checkout = latest();
        ((EditText) checkout.findViewById(R.id.coupon_input)).setText("SAVE10");
        checkout.findViewById(R.id.apply_coupon).performClick();
        TestApp.await(() -> "₹ 3599".equals(((TextView) checkout.findViewById(R.id.price)).getText().toString()));
        com.razorpay.Checkout.answerPaidForTest("pay_51");
        checkout.findViewById(R.id.pay_button).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("pay_51"));
        assertTrue(TestApp.server.requests.toString().contains("item_type=10"));
    }

    @Test
    public void addOnSheetsAndTheirRules() throws Exception {
        // Card 1 is refused as an invalid price. Card 3 starts an activity carrying its course
        // with the book "Yearbook 2027". Card 4 shows the study material sheet, where proceeding
        // sets the compulsory flag to 1 and skipping sets it to 0.
        card(1).buy.performClick();
        assertEquals(host.getString(R.string.price_invalid), ShadowToast.getTextOfLatestToast());
        card(3).buy.performClick();
        assertEquals("Yearbook 2027", ((com.appx.core.model.CourseModel) shadowOf(host).getNextStartedActivity().getSerializableExtra("courseModel")).getBookModel().getTitle());
        card(4).buy.performClick();
        Dialog material = latest();
        assertEquals("Maths notes", ((TextView) material.findViewById(R.id.comboBookTitle)).getText().toString());
        material.findViewById(R.id.comboBookProceed).performClick();
        assertEquals(1, folder.studyMaterialCompulsoryFlag);
        assertTrue(latest().findViewById(R.id.pay_button) != null);
        card(4).buy.performClick();
        latest().findViewById(R.id.comboBookSkip).performClick();
        assertEquals(0, folder.studyMaterialCompulsoryFlag);
        String total = null;
        for (int i = 0; i < 2; i++) {
            // Each pass swaps in a course with a new id and add-on id, so the second sheet cannot
            // reuse a choice from the first.
            folder.gridCourseAdapter.items.set(4, new com.google.gson.Gson().fromJson("{id:'5" + i + "',isPaid:'0',price:'999',"
                    + "upSellModelList:[{id:'" + i + "',title:'Notes',discountPrice:'100'}]}", com.appx.core.model.CourseModel.class));
            folder.gridCourseAdapter.notifyItemChanged(4);
            card(4).buy.performClick();
            Dialog addOns = latest();
            tapRow(addOns, R.id.up_sell_recycler, 0);
            total = ((TextView) addOns.findViewById(R.id.total_price)).getText().toString();
            addOns.cancel();
        }
        // The course price of 999 plus the add-on's discountPrice of 100 gives 1099. That only the
        // add-on of the current pass is counted shows the cancelled first sheet left nothing
        // behind.
        assertEquals("Total Price : ₹ 1099", total);
    }
}
