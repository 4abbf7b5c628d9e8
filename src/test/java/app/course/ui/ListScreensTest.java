/*
 * Robolectric tests for list screens: the daily list, the e-book list, and the teacher and
 * teacher-course lists. Each test signs in through TestApp, builds the activity, and waits until
 * the list has an adapter. It then taps rows and checks the class and extras of the intent the
 * host starts next. The offline cases clear the active network and then check the fragment's
 * no-internet or empty views. One test skips sign-in and expects a session-timeout toast followed
 * by a jump to OpeningActivity.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.WebViewActivity;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * A RecyclerView only creates view holders after it has been measured and laid out. Without
     * the fixed 1080 by 1920 layout, findViewHolderForAdapterPosition returns null and the click
     * throws. Both measure arguments are 0, which is the UNSPECIFIED spec.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Setting the active network info to null on the shadow ConnectivityManager makes the app's
     * later connectivity checks see no network. It affects only calls made after it.
     */
    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void dailyListsTypeOneAndOpensPdfsOrPages() throws Exception {
        TestApp.signIn();
        FragmentActivity host = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.daily_rcv);
        TestApp.await(() -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE);
        // The daily list holds exactly two rows. Row 0 must open a PDF and row 1 a web page.
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, 0);
        Intent pdf = shadowOf(host).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The save_flag extra is passed as the string "1", not as an int or boolean.
        assertEquals("1", pdf.getStringExtra("save_flag"));
        tap(list, 1);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("goBack", false));
        // The daily fragment is fetched from fragment_container, so its noInternetView can be read
        // after the refresh below.
        DailyFragment daily = (DailyFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        offline();
        // The refresh runs through an app.chat.ChatImageLoader built around the daily fragment,
        // with the network already cleared. The fragment is then expected to show its no-internet
        // view.
        new app.chat.ChatImageLoader(daily, 20).onRefresh();
        assertEquals(View.VISIBLE, daily.noInternetView.getVisibility());
    }

    @Test
    public void dailyLogsOutWhenTheSessionExpired() throws Exception {
        // No signIn here, so the server's answer leads to the session_timeout toast. The condition
        // compares against the latest toast's text until they match.
        FragmentActivity host = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
        TestApp.await(() -> host.getString(R.string.session_timeout).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OpeningActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eBooksListTypeFourAndRefresh() throws Exception {
        TestApp.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class).putExtra("isEBook", true);
        FragmentActivity host = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.eBook_rcv);
        TestApp.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        assertEquals("Indian Polity e-book", shadowOf(host).getNextStartedActivity().getStringExtra("title"));
        // An empty list passed to showMaterials must reveal noItemLayout. The offline load that
        // follows must hide it again, so the empty state and the offline state never show
        // together.
        EBookFragment ebooks = (EBookFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ebooks.showMaterials(new java.util.ArrayList<>());
        assertEquals(View.VISIBLE, ebooks.noItemLayout.getVisibility());
        offline();
        ebooks.loadMaterials();
        assertEquals(host.getString(R.string.no_internet_), ebooks.noInternetText.getText().toString());
        assertEquals(View.GONE, ebooks.noItemLayout.getVisibility());
    }

    @Test
    public void teachersOpenTheirCoursesAndACourseIsSelected() throws Exception {
        TestApp.signIn();
        FragmentActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().get();
        // The teacher list has no id of its own. It is taken as the first child of
        // fragment_container.
        RecyclerView teacherList = (RecyclerView) ((android.view.ViewGroup) teachers.findViewById(R.id.fragment_container)).getChildAt(0);
        TestApp.await(() -> teacherList.getAdapter() != null);
        tap(teacherList, 0);
        Intent details = shadowOf(teachers).getNextStartedActivity();
        assertEquals("7", details.getStringExtra("teacher_id"));
        // The intent captured from the tap is reused to start the details screen, so the details
        // screen gets teacher_id "7" exactly as the list sent it.
        FragmentActivity host = Robolectric.buildActivity(TeacherDetailsActivity.class, details).setup().get();
        RecyclerView courses = host.findViewById(R.id.course_list);
        TestApp.await(() -> courses.getAdapter() != null);
        assertEquals(1, courses.getAdapter().getItemCount());
        assertEquals(View.GONE, host.findViewById(R.id.no_course_layout).getVisibility());
        tap(courses, 0);
        // Tapping a course stores it in the default SharedPreferences under SELECTED_GD_COURSE.
        // The check only needs the stored value to contain "Geography". After that, the drive
        // course screen must open.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(host).getString("SELECTED_GD_COURSE", "").contains("Geography"));
        assertEquals(GoogleDriveCourseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Teacher "8" has no courses, so the wait ends only once no_course_layout becomes visible.
        FragmentActivity other = Robolectric.buildActivity(TeacherDetailsActivity.class, new Intent().putExtra("teacher_id", "8")).setup().get();
        TestApp.await(() -> other.findViewById(R.id.no_course_layout).getVisibility() == View.VISIBLE);
    }
}
