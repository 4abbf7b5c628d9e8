/*
 * Robolectric tests of the course category screens, built through the Screens helpers. They cover
 * a category list leading to a tabbed pager of category pages, chips on a page that move the
 * pager, a course bought through an add-ons dialog, answers that arrive after their page or
 * fragment has gone, a drive category leading through a subcategory to course detail, and a doubt
 * opened in full. The two late-answer tests end with a sleep and an idle and assert nothing after
 * them, so they pass as long as delivering the late answer does not throw.
 */
package com.amplifyframework.devmenu;

import static com.amplifyframework.devmenu.Screens.list;
import static com.amplifyframework.devmenu.Screens.loaded;
import static com.amplifyframework.devmenu.Screens.next;
import static com.amplifyframework.devmenu.Screens.open;
import static com.amplifyframework.devmenu.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.TestApp;
import app.course.ui.CourseCategoryFragment;
import app.course.ui.CourseCategoryPageFragment;
import app.course.ui.CourseCategoryTabsFragment;
import app.course.ui.CourseSubCategoryFragment;
import app.course.ui.DoubtsFragment;

@RunWith(RobolectricTestRunner.class)
public class CategoryClicksTest {
    @Test
    public void categoryOpensItsTabsWhoseChipsMoveThemAndWhoseCoursesAreBoughtWithTheirAddOns() throws Exception {
        CategorizedCourseActivity categories = open(CategorizedCourseActivity.class, null);
        tap(list(categories), 0);
        Intent category = next(categories);
        // The first category row is expected to carry the category For All.
        assertEquals("For All", category.getStringExtra("category"));
        // The same intent is reused with its category overwritten to MPSC.
        CategorizedCourseActivity courses = open(CategorizedCourseActivity.class, category.putExtra("category", "MPSC"));
        CourseCategoryTabsFragment tabs = (CourseCategoryTabsFragment) courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewPager pager = (ViewPager) tabs.binding.viewPager;
        // The pager's adapter is set only once the categories arrive, so it is awaited.
        TestApp.await(() -> pager.getAdapter() != null);
        // The MPSC page is expected at position 1.
        assertEquals(1, pager.getCurrentItem());
        ViewGroup mpscPage = null;
        // If no page has examCategory MPSC, mpscPage stays null and the next tap throws.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if ("MPSC".equals(((CourseCategoryPageFragment) page).examCategory)) {
                mpscPage = (ViewGroup) page.getView();
            }
        }
        // Child 0 of the page is the chip list. Its first chip moves the pager to position 0.
        tap((RecyclerView) mpscPage.getChildAt(0), 0);
        assertEquals(0, pager.getCurrentItem());
        // Child 1 is the course list. Tapping a course opens the add-ons dialog, and continuing
        // with nothing picked closes it and stores an empty JSON object as the upsell items.
        tap(loaded((RecyclerView) mpscPage.getChildAt(1)), 0);
        Dialog addOns = ShadowDialog.getLatestDialog();
        addOns.findViewById(R.id.continue_button).performClick();
        assertFalse(addOns.isShowing());
        assertEquals("{}", courses.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
    }

    @Test
    public void chipTappedWhileItsPageLoadsDropsThatPageAndItsAnswer() throws Exception {
        CategorizedCourseActivity courses = open(CategorizedCourseActivity.class, new Intent().putExtra("category", "MPSC"));
        CourseCategoryTabsFragment tabs = (CourseCategoryTabsFragment) courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewPager pager = (ViewPager) tabs.binding.viewPager;
        TestApp.await(() -> pager.getAdapter() != null);
        // This reaches the chip list of the page at position 1.
        RecyclerView chips = (RecyclerView) ((ViewGroup) ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView()).getChildAt(0);
        TestApp.row(chips, 2).performClick();
        // Chip 2 is tapped first, then the page at position 3 is taken as ssc. Chip 1 is tapped
        // before that page finishes loading and must detach it.
        Fragment ssc = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        TestApp.row(chips, 1).performClick();
        assertFalse(ssc.isAdded());
        // Waits for the SSC request to be sent, then lets its answer arrive while the page is
        // detached.
        TestApp.await(() -> TestApp.server.requests.toString().contains("category=SSC"));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryLeftBeforeItsCategoriesComeTakesNoAnswer() throws Exception {
        CategorizedCourseActivity courses = open(CategorizedCourseActivity.class, new Intent().putExtra("category", "MPSC"));
        FragmentManager fragments = courses.getSupportFragmentManager();
        CourseCategoryTabsFragment left = new CourseCategoryTabsFragment("MPSC");
        // The request count is recorded before the new fragment is added, so the await only sees
        // the request that fragment triggers.
        int asked = TestApp.server.requests.size();
        fragments.beginTransaction().replace(R.id.fragment_container, left).commitNow();
        // The fragment is removed at once, so its categories answer arrives after it has gone.
        fragments.beginTransaction().remove(left).commitNow();
        TestApp.await(() -> TestApp.server.requests.size() > asked);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void driveCategoryOpensItsCoursesWhichOpenTheirDetail() throws Exception {
        GoogleDriveCourseActivity drive = open(GoogleDriveCourseActivity.class, null);
        FrameLayout layout = new FrameLayout(drive);
        layout.setId(R.id.layout);
        // The content is replaced with a bare FrameLayout carrying R.id.layout, so the fragments
        // run in a container this test controls.
        drive.setContentView(layout);
        FragmentManager fragments = drive.getSupportFragmentManager();
        CourseCategoryFragment categoryList = new CourseCategoryFragment("MPSC");
        fragments.beginTransaction().add(R.id.layout, categoryList).commitNow();
        // Row 1 opens a subcategory fragment tagged COURSE_CATEGORY2 that carries the parent's
        // MPSC category.
        tap(loaded((RecyclerView) categoryList.getView()), 1);
        CourseSubCategoryFragment subCategory = (CourseSubCategoryFragment) fragments.findFragmentByTag("COURSE_CATEGORY2");
        assertEquals("MPSC", subCategory.examCategory);
        tap(loaded((RecyclerView) subCategory.getView()), 0);
        assertEquals(CourseDetailActivity.class.getName(), next(drive).getComponent().getClassName());
        // Popping the back stack must restore the category list, so the subcategory has to be
        // added to the back stack.
        fragments.popBackStackImmediate();
        assertEquals(categoryList, fragments.findFragmentById(R.id.layout));
    }

    @Test
    public void doubtShowsInFull() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        DoubtsFragment doubts = new DoubtsFragment();
        // The doubts list is put into the main screen's R.id.drawer container.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.drawer, doubts).commitNow();
        tap(loaded((RecyclerView) doubts.getView()), 0);
        // Tapping a doubt opens an AlertDialog whose message shows the full question.
        AlertDialog doubt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("How is the Mains essay paper marked?", ((TextView) doubt.findViewById(android.R.id.message)).getText().toString());
    }
}
