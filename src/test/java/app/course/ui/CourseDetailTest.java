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

    private CourseDetailFragment open(int position) throws Exception {
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) host.findViewById(R.id.fragment_container)).getChildAt(0);
        TestApp.await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (CourseDetailFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Before
    public void openCourses() throws Exception {
        TestApp.signIn();
        host = Robolectric.buildActivity(CourseActivity.class).setup().get();
    }

    @Test
    public void showsTheSelectedCourse() throws Exception {
        CourseDetailFragment detail = open(0);
        assertEquals("Rajyaseva Mains 2027", detail.binding.name.getText().toString());
        assertEquals("(37% off)", detail.binding.discountRange.getText().toString());
        assertEquals("Starts on 15 Jan 2027", detail.binding.startTime.getText().toString());
        TestApp.await(() -> detail.binding.offers.getVisibility() == View.VISIBLE && detail.binding.facultyLayout.getVisibility() == View.VISIBLE);
        assertTrue(TestApp.server.requests.toString().contains("post/demo_leads"));
    }
}
