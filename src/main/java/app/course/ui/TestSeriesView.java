package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.model.TestSeriesModel;

import app.click.TestSeriesHost;
import app.network.ApiClient;

/** The test series; a tapped one opens its tests. */
public class TestSeriesView extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TestSeriesHost series = new TestSeriesHost(this);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(series);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestSeries(null, null, null), series::setItems, () -> { });
        return list;
    }

    public void openTestSeries(TestSeriesModel series) {
        startActivity(new Intent(getContext(), MockTestPDFActivity.class).putExtra("test_series", series));
    }
}
