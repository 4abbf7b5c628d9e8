package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.ComboAdapter;
import app.network.ApiClient;

/** The course combos, bought from the list on a course screen. */
public class ComboCoursesFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showList(ApiClient.getInstance().getApi().getComboCourses(), combos -> new ComboAdapter(requireActivity(), combos));
    }
}
