/*
 * Shows a swipe-to-refresh list of e-book study materials. loadMaterials checks connectivity and
 * shows either a no-internet message or a wait message, and when online it asks the study material
 * view model for materials of type "4" with this fragment as listener. showNoData and
 * showMaterials are the callbacks: each stops the refresh spinner and switches which of the list,
 * the no-data text and the no-internet text is visible.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.EBookAdapter;
import app.util.AppUtils;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.wsmmyu.njreri.R;
import listener.StudyMaterialListener;
import logging.DebugLog;

import java.util.List;

public class EBookFragment extends BaseFragment implements StudyMaterialListener {
    public static final int DEFAULT_TYPE = 0;

    public RecyclerView ebookList;
    public List<StudyModel> studyMaterials;
    public StudyMaterialViewModel studyMaterialViewModel;

    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout refreshLayout;
    public EBookAdapter ebookAdapter;

    public LinearLayout noItemLayout;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ebookList = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // that relayout.
        ebookList.setHasFixedSize(true);

        noInternetText = (TextView) view.findViewById(R.id.ebookNoInternet);
        noDataText = (TextView) view.findViewById(R.id.ebookNoData);

        ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);

        noItemLayout = view.findViewById(R.id.no_item_layout);
        // The empty-result layout starts hidden and is shown only by showMaterials when an empty
        // list arrives.
        noItemLayout.setVisibility(View.GONE);

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadMaterials();

        // Pull-to-refresh reruns the same load that ran when the view was first shown.
        refreshLayout.setOnRefreshListener(() -> loadMaterials());
    }

    public final void loadMaterials() {
        noItemLayout.setVisibility(View.GONE);
        // When offline, the method returns early without any request and stops the spinner. When
        // online, the no-data text shows a wait message until a callback replaces it.
        if (!AppUtils.isOnline(getActivity())) {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(AppUtils.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookList.setVisibility(View.GONE);
            return;
        }

        refreshLayout.setRefreshing(true);
        noDataText.setText(AppUtils.getString(R.string.please_wait_));
        ebookList.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(4), this);
    }

    @Override
    public final void showNoData() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.GONE);
    }

    @Override
    public final void showMaterials(List<StudyModel> studyMaterials) {
        refreshLayout.setRefreshing(false);
        this.studyMaterials = studyMaterials;
        // studyMaterials must not be null here, since both the log call and the isEmpty check
        // below dereference it.
        DebugLog.log(studyMaterials.toString());

        // Each load installs a new adapter instead of updating the existing one.
        ebookAdapter = new EBookAdapter(getActivity(), this.studyMaterials);
        ebookList.setAdapter(ebookAdapter);
        ebookAdapter.notifyDataSetChanged();

        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        ebookList.setVisibility(View.VISIBLE);

        // An empty result still leaves the list view visible, with the no-item layout shown
        // alongside it.
        noItemLayout.setVisibility(this.studyMaterials.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed for layout parameters, but attachToRoot is false because the
        // fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }
}
