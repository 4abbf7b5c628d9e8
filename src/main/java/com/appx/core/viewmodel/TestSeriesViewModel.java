package com.appx.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class TestSeriesViewModel extends AndroidViewModel {
    public TestSeriesViewModel(Application application) {
        super(application);
    }
}
