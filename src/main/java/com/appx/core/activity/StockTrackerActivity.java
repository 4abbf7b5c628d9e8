package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.d_2;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.network.ApiClient;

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
        showLines(ApiClient.getInstance().getApi().getStockTracker(), stocksText,
                stock -> stock.getName() + "  " + stock.getPrice(), () -> stocksText.setText(R.string.no_internet_));
    }
}
