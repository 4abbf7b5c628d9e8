package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.d_2;

import com.appx.core.model.StockTrackerDataModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockTrackerActivity extends BaseActivity {
    public static int initToken;
    private TextView stocksText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        stocksText = findViewById(R.id.list_text);
        stocksText.post(new d_2(this, 24));
    }

    public void fetchData() {
        ApiClient.getInstance().getApi().getStockTracker().enqueue(new Callback<ListResponse<StockTrackerDataModel>>() {
            @Override
            public void onResponse(Call<ListResponse<StockTrackerDataModel>> call, Response<ListResponse<StockTrackerDataModel>> response) {
                StringBuilder text = new StringBuilder();
                if (response.isSuccessful() && response.body() != null) {
                    for (StockTrackerDataModel stock : response.body().getData()) {
                        text.append(stock.getName()).append("  ").append(stock.getPrice()).append('\n');
                    }
                }
                stocksText.setText(text);
            }

            @Override
            public void onFailure(Call<ListResponse<StockTrackerDataModel>> call, Throwable t) {
                stocksText.setText(R.string.no_internet_);
            }
        });
    }
}
