/*
 * Shows the daily current-affairs items in a pull-to-refresh list. onViewCreated binds the views
 * and calls loadDailyItems. That method checks for an active network, fetches the current affairs,
 * keeps those of type 1 and switches between the list, a no-data message and a no-internet
 * message. Every branch stops the refresh spinner and leaves one of those three views showing. A
 * tapped item reaches openItem, which opens PDF links in a viewer and other links in a web view.
 */
package app.course.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.CurrentAffairsAdapter;
import app.network.ApiClient;
import app.chat.ChatImageLoader;
import app.util.AppUtils;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.wsmmyu.njreri.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class DailyFragment extends BaseFragment implements CurrentAffairsAdapter.ItemClickListener {

    public final static int DEFAULT_POSITION = 0;

    public DailyFragment self;
    public FragmentActivity hostActivity;
    public Resources resources;

    public RecyclerView dailyRecyclerView;
    public ArrayList dailyItems;

    public TextView noInternetView;
    public TextView noDataView;

    public SwipeRefreshLayout refreshLayout;

    public CurrentAffairsAdapter dailyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hostActivity = getActivity();
        self=this;
        resources = hostActivity.getResources();
        dailyRecyclerView = view.findViewById(R.id.daily_rcv);
        dailyRecyclerView.setHasFixedSize(true);
        noInternetView = view.findViewById(R.id.dailyNoInternet);
        noDataView = view.findViewById(R.id.dailyNoData);
        dailyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.dailyRefresh);

        loadDailyItems();

        refreshLayout.setOnRefreshListener(new ChatImageLoader(this, 20));
    }

    public void loadDailyItems(){
        // Only a null active network counts as offline here.
        Boolean isConnected = ((ConnectivityManager) hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if(isConnected) {
            // Until the call returns, noDataView doubles as a "please wait" message and the list
            // is hidden.
            refreshLayout.setRefreshing(true);
            noDataView.setText(resources.getString(R.string.please_wait_));
            dailyRecyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            // The list is recreated on every load, so a pull-to-refresh replaces earlier results
            // instead of appending to them.
            dailyItems = new ArrayList();
            // The response is filtered below, so only items of type 1 reach the list.
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            for (CaModel ca_model : response.body().getData()) {
                                // Only items whose type parses to 1 are kept. For types "1", "2",
                                // "1", the list gets the first and third items.
                                if (Integer.parseInt(ca_model.getType()) == 1)
                                    dailyItems.add(ca_model);
                            }
                            if(!AppUtils.isListEmpty(dailyItems)) {
                                // A new adapter is built on each successful load. Its listener is
                                // set to this fragment afterwards, so taps come back to openItem.
                                dailyAdapter = new CurrentAffairsAdapter(hostActivity, dailyItems, "Daily", getActivity());
                                dailyRecyclerView.setAdapter(dailyAdapter);
                                dailyAdapter.notifyDataSetChanged();
                                noDataView.setVisibility(View.GONE);
                                noInternetView.setVisibility(View.GONE);
                                dailyRecyclerView.setVisibility(View.VISIBLE);
                                dailyAdapter.listener = self;
                            } else {
                                showNoData(self);
                            }
                        } else {
                            showNoData(self);
                        }

                    } else {
                        // On a 401 the user is told the session timed out and is logged out, and
                        // the views stay in their loading state.
                        if (HttpURLConnection.HTTP_UNAUTHORIZED ==  response.code()) {
                            Toast.makeText(hostActivity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            logout();
                        } else {
                            // Any other HTTP error puts the no-response text in noDataView and
                            // hides the list.
                            noDataView.setText(resources.getString(R.string.no_response_from_server));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            dailyRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    // This runs after every response branch, so the spinner stops whatever the
                    // outcome.
                    refreshLayout.setRefreshing(false);
                }
                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    // When the call fails outright, the spinner stops and the
                    // server-not-responding text is shown.
                    refreshLayout.setRefreshing(false);
                    noDataView.setText(resources.getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    dailyRecyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, no request is made and only noInternetView is shown.
            refreshLayout.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            dailyRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The method is static and takes the fragment explicitly, so the anonymous callback can call
     * it with self.
     */
    public static void showNoData(DailyFragment self){
        self.noDataView.setText(self.resources.getString(R.string.no_data_available));
        self.noDataView.setVisibility(View.VISIBLE);
        self.noInternetView.setVisibility(View.GONE);
        self.dailyRecyclerView.setVisibility(View.GONE);
    }
    @Override
    public void openItem(CaModel item) {
        Intent intent;
        // The choice rests on a case-sensitive suffix check. A link ending in "notes.pdf" opens
        // PdfViewerActivity, while "notes.PDF" or any other link opens WebViewActivity.
        if(item.getPdfLink().endsWith(".pdf")){
            intent = new Intent(hostActivity, PdfViewerActivity.class);
            intent.putExtra("url",item.getPdfLink());
            intent.putExtra("title",item.getTitle());
            // Both intents carry the link under "url". Only the PDF viewer also gets the title and
            // save_flag, and only the web view gets goBack.
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(hostActivity, WebViewActivity.class);
            intent.putExtra("url",item.getPdfLink());
            intent.putExtra("goBack", true);

        }
        startActivity(intent);
    }
}
