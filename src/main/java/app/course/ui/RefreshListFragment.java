/*
 * Base for list screens. onCreateView gets the view model of viewModelClass, puts a one-column
 * RecyclerView with createAdapter's adapter inside a SwipeRefreshLayout, hands pulls to a
 * SharedCallback made with refreshMode, and then calls loadData. A subclass's loadData asks for
 * records and answers through onLoaded, which fills the adapter, or through onLoadFailed, which
 * only stops the spinner.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.heartbeatinfo.SharedCallback;

import java.util.ArrayList;
import java.util.List;

import app.click.TextRowAdapter;
import app.ui.listener.ListListener;

/** A list from the backend, one row a record; pulling it down reloads it through the SharedCallback group's mode. */
public abstract class RefreshListFragment<T, V extends ViewModel> extends BaseFragment implements ListListener<T> {
    private final Class<V> viewModelClass;
    private final int refreshMode;
    public V viewModel;
    /**
     * Always this fragment, typed as its ListListener.
     */
    public final ListListener<T> listener = this;
    public SwipeRefreshLayout refreshLayout;
    public TextRowAdapter<T> adapter;

    protected RefreshListFragment(Class<V> viewModelClass, int refreshMode) {
        this.viewModelClass = viewModelClass;
        this.refreshMode = refreshMode;
    }

    public abstract void loadData();

    protected abstract CharSequence label(T item);

    /**
     * Does nothing by default, so tapping a row has no effect unless a subclass overrides this or
     * createAdapter.
     */
    protected void open(T item) {
    }

    protected TextRowAdapter<T> createAdapter() {
        // Rows start empty and onLoaded replaces them. The anonymous adapter sends labels and taps
        // back to this fragment's label and open.
        return new TextRowAdapter<T>(new ArrayList<>()) {
            @Override
            protected CharSequence label(T item) {
                return RefreshListFragment.this.label(item);
            }

            @Override
            protected void onItemClick(T item) {
                open(item);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(viewModelClass);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = createAdapter();
        list.setAdapter(adapter);
        refreshLayout = new SwipeRefreshLayout(requireContext());
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshListener(new SharedCallback(this, refreshMode));
        // Runs last so that viewModel, adapter and refreshLayout are all set before a subclass's
        // loadData, or an early onLoaded, uses them.
        loadData();
        return refreshLayout;
    }

    @Override
    public void onLoaded(List<T> items) {
        adapter.setItems(items);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.setRefreshing(false);
    }
}
