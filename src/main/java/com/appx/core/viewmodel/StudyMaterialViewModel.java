/*
 * Fetches study materials of one type and the PDF notes under a parent, passing each result
 * straight to the given listener.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.PDFNotesDynamicDataModel;

import app.network.ApiClient;
import app.ui.listener.ListListener;
import listener.StudyMaterialListener;

public class StudyMaterialViewModel extends ViewModel {
    public void getStudyMaterialsByType(String type, StudyMaterialListener listener) {
        // A failed request calls showNoData instead of showMaterials.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStudyMaterials(type), listener::showMaterials, listener::showNoData);
    }

    public void getPDFNotesDynamicList(ListListener<PDFNotesDynamicDataModel> listener, String parentId, int start) {
        // start goes to the request unchanged; ListListener.load delivers the response to the
        // listener.
        ListListener.load(ApiClient.getInstance().getApi().getPdfNotes(parentId, start), listener);
    }
}
