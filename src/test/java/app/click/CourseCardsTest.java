/*
 * Robolectric tests of the course cards in the pages of ExampurStyleCourseActivity. They cover the
 * price text, the EMI and plan buttons, free enrolment, sharing and opening a card, loading the
 * next page at the end of the list, and the compact cards of one category. Rows are measured and
 * laid out by hand so view holders exist for the positions read. The recycled helper binds the
 * first card twice through the adapter, first to a copy with one field changed and then to the
 * course as it was. This checks that a view hidden or shown for the changed course is set back
 * when the holder is reused.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.TestApp;
import app.course.ui.CourseDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class CourseCardsTest {
    private static View row(RecyclerView list, int position) {
        // Without a measure and a layout into 1080 by 5000 pixels, no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visibility of a view of the first card bound to its course with field set to value, then recycled for the course as it is. */
    private static List<Integer> recycled(RecyclerView list, int id, String field, String value) {
        CourseListAdapter cards = (CourseListAdapter) list.getAdapter();
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        // The adapter's course list is edited in place, and the second pass puts the original
        // course back, so the list ends as it began.
        CourseModel course = cards.courses.get(0);
        List<Integer> seen = new ArrayList<>();
        // The first pass binds a TestApp.copy of the course with field set to value, and the
        // second rebinds the original course to the same holder, recording the view's visibility
        // after each.
        for (CourseModel bound : Arrays.asList(TestApp.copy(course, field, value), course)) {
            cards.courses.set(0, bound);
            cards.onBindViewHolder(card, 0);
            seen.add(card.itemView.findViewById(id).getVisibility());
        }
        return seen;
    }

    @Test
    public void fullCardsBuyEnrolInstallmentsAndOpen() throws Exception {
        TestApp.signIn();
        ExampurStyleCourseActivity host = Robolectric.buildActivity(ExampurStyleCourseActivity.class).setup().get();
        RecyclerView list = TestApp.page(host, 0);
        // The first page is loaded from the test server, so the test waits until at least five
        // courses are shown.
        TestApp.await(() -> list.getAdapter().getItemCount() >= 5);
        View paidCard = row(list, 0);
        // The paid course's price of 4999 is shown after a rupee sign and a space.
        assertEquals("₹ 4999", ((TextView) paidCard.findViewById(R.id.course_price)).getText().toString());
        paidCard.findViewById(R.id.emi_button).performClick();
        assertEquals(CourseInstallmentActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        paidCard.findViewById(R.id.course_button).performClick();
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.plans_recycler);
        // Choosing the first plan starts checkout, which answers cancelled in this test.
        row(plans, 0).performClick();
        TestApp.await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
        View freeCard = row(list, 1);
        assertEquals(View.VISIBLE, freeCard.findViewById(R.id.free).getVisibility());
        freeCard.findViewById(R.id.free).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/free_purchase"));
        paidCard.findViewById(R.id.linearlivetag).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
        // With price -3 the course button is GONE, and rebinding the real course makes it VISIBLE
        // again.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), recycled(list, R.id.course_button, "price", "-3"));
        paidCard.findViewById(R.id.course_cardview).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CourseDetailFragment);
    }

    @Test
    public void allCardsAskForTheNextPageAtTheEndAndEachCategoryShowsItsOwnCompact() throws Exception {
        TestApp.signIn();
        ExampurStyleCourseActivity host = Robolectric.buildActivity(ExampurStyleCourseActivity.class).setup().get();
        RecyclerView all = TestApp.page(host, 0);
        TestApp.await(() -> all.getAdapter().getItemCount() >= 5);
        int courses = all.getAdapter().getItemCount();
        all.measure(0, 0);
        all.layout(0, 0, 1080, 300);
        // The list is only 300 pixels tall and is scrolled far past its end, which adds one
        // loading row (count plus one). A request with start equal to the old count follows, and
        // then the loading row is removed, so the count returns to the old value.
        all.scrollBy(0, 20000);
        assertEquals(courses + 1, all.getAdapter().getItemCount());
        TestApp.await(() -> TestApp.server.requests.toString().contains("start=" + courses) && all.getAdapter().getItemCount() == courses);
        RecyclerView mpsc = TestApp.page(host, 2);
        // Page 2 holds a single course whose discount is shown as 20% off in brackets.
        assertEquals("(20% off)", ((TextView) TestApp.row(mpsc, 0).findViewById(R.id.discount_percentage)).getText().toString());
        assertEquals(1, mpsc.getAdapter().getItemCount());
        // Binding with a small_course_logo makes the exam logo VISIBLE, and rebinding the course
        // without one hides it again.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), recycled(mpsc, R.id.exam_logo, "small_course_logo", "https://cdn.example/mpsc.png"));
    }
}
