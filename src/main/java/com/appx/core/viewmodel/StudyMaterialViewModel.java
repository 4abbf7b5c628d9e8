package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import listener.StudyMaterialListener;

public class StudyMaterialViewModel extends ViewModel {
    public void getStudyMaterialsByType(String type, StudyMaterialListener listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStudyMaterials(type), listener::showMaterials, listener::showNoData);
    }
}
