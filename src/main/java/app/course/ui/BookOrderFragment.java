package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The order of a course's book: the course and the amount to pay. */
public class BookOrderFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView order = new TextView(requireContext());
        order.setPadding(32, 32, 32, 32);
        order.setText(requireArguments().getString("courseName") + "\n₹ " + requireArguments().getString("amount"));
        return order;
    }
}
