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
import com.wsmmyu.njreri.R;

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
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fullCardsBuyEnrolInstallmentsAndOpen() throws Exception {
        TestApp.signIn();
        ExampurStyleCourseActivity host = Robolectric.buildActivity(ExampurStyleCourseActivity.class).setup().get();
        RecyclerView list = TestApp.page(host, 0);
        TestApp.await(() -> list.getAdapter().getItemCount() >= 5);
        View paidCard = row(list, 0);
        assertEquals("₹ 4999", ((TextView) paidCard.findViewById(R.id.course_price)).getText().toString());
        paidCard.findViewById(R.id.emi_button).performClick();
        assertEquals(CourseInstallmentActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        paidCard.findViewById(R.id.course_button).performClick();
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.plans_recycler);
        row(plans, 0).performClick();
        TestApp.await(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()));
        View freeCard = row(list, 1);
        assertEquals(View.VISIBLE, freeCard.findViewById(R.id.free).getVisibility());
        freeCard.findViewById(R.id.free).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/free_purchase"));
        paidCard.findViewById(R.id.linearlivetag).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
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
        all.scrollBy(0, 20000);
        assertEquals(courses + 1, all.getAdapter().getItemCount());
        TestApp.await(() -> TestApp.server.requests.toString().contains("start=" + courses) && all.getAdapter().getItemCount() == courses);
        RecyclerView mpsc = TestApp.page(host, 2);
        assertEquals("(20% off)", ((TextView) TestApp.row(mpsc, 0).findViewById(R.id.discount_percentage)).getText().toString());
        assertEquals(1, mpsc.getAdapter().getItemCount());
    }
}
