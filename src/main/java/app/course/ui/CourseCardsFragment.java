/*
 * With arguments, it fills one list from a single course call filtered by category. Without them,
 * it pages courses ten at a time and marks a load in progress with a null row, which the adapter
 * shows as a placeholder. That null row also gates the scroll listener, so only one page request
 * runs at a time.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.click.CourseListAdapter;
import app.network.ApiClient;
import app.util.AppUtils;

/** The host's courses as cards: those of the "category" argument as compact cards, else all as full cards, a page more each time the list is scrolled to its end. */
public class CourseCardsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be an ExampurStyleCourseActivity, or this cast throws; it serves as
        // several of the adapter's callbacks.
        ExampurStyleCourseActivity host = (ExampurStyleCourseActivity) requireActivity();
        if (getArguments() != null) {
            return showList(ApiClient.getInstance().getApi().getCourses(null),
                    courses -> new CourseListAdapter(host, host, courses, getArguments().getString("category"), host, new ArrayList<>()));
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        CourseListAdapter cards = new CourseListAdapter(host, host, host, new ArrayList<>());
        list.setAdapter(cards);
        loadFrom(cards, 0);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // After 10 courses the count is 10, so the next page starts at 10. While the null
                // row is in the list, no second request starts.
                if (AppUtils.isAtBottom(recyclerView) && !cards.courses.contains(null)) {
                    loadFrom(cards, cards.getItemCount());
                }
            }
        });
        return list;
    }

    /** Shows the placeholder row until the page from start on arrives. */
    private void loadFrom(CourseListAdapter cards, int start) {
        cards.appendCourses(Collections.singletonList(null));
        Consumer<List<CourseModel>> shown = page -> {
            cards.courses.remove(null);
            cards.appendCourses(page);
        };
        // A failed call counts as an empty page, so the null row is removed and a later scroll to
        // the bottom tries again.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourses(null, start, 10), shown, () -> shown.accept(new ArrayList<>()));
    }
}
