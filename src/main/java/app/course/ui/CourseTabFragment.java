package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** A course home tab: a list from the backend. */
public abstract class CourseTabFragment extends BaseFragment {
    protected abstract Call<ListResponse<CourseModel>> load();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApiClient.enqueue(load(), courses -> list.setAdapter(new TextRowAdapter<CourseModel>(new ArrayList<>(courses)) {
            @Override
            protected CharSequence label(CourseModel course) {
                return course.getCourseName();
            }
        }), () -> { });
        return list;
    }
}
