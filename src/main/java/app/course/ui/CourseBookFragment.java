/*
 * Fetches all courses, keeps those that AppUtils.hasBook accepts, and lists each one by course and
 * book title. A tap opens a book sheet whose listener is a ClickActionListener made with the
 * sheet, this fragment, the course and code 26. selectedOption travels as the last argument of the
 * payment call.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;

import java.util.ArrayList;

import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickActionListener;
import app.util.AppUtils;

/** The courses that come with a book; a tapped one shows its book, then is bought with it. */
public class CourseBookFragment extends BaseFragment {
    public int selectedOption;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Unlike showList, this reply is used without an isAdded check. A failed call leaves the
        // list empty.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourses(null), courses -> {
            ArrayList<CourseModel> withBooks = new ArrayList<>();
            for (CourseModel course : courses) {
                if (AppUtils.hasBook(course)) {
                    withBooks.add(course);
                }
            }
            list.setAdapter(new TextRowAdapter<CourseModel>(withBooks) {
                @Override
                protected CharSequence label(CourseModel course) {
                    // Each row has two lines: a course "Maths" with book "Algebra" shows "Maths"
                    // above "Algebra". getBookModel() is called without a null check, so the rows
                    // rely on the hasBook filter.
                    return course.getCourseName() + "\n" + course.getBookModel().getTitle();
                }

                @Override
                protected void onItemClick(CourseModel course) {
                    // The sheet text joins the book title and price, for example "Algebra  ₹ 250".
                    // The lambda receives the sheet and builds its listener.
                    AppUtils.showBookSheet(requireContext(), course.getBookModel().getTitle() + "  ₹ " + course.getBookModel().getPrice(),
                            sheet -> new ClickActionListener(sheet, CourseBookFragment.this, course, 26));
                }
            });
        }, () -> { });
        return list;
    }

    /** Pays for the course with the book, when selectedOption is 1. */
    public void startPurchaseFlow(CourseModel course) {
        ((CheckoutActivity) requireActivity()).initiatePayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(),
                course.getCourseName(), course.getPrice(), 0, selectedOption);
    }
}
