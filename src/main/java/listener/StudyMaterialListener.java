/*
 * Two callbacks: an argument-free no-data case, and a list of StudyModel.
 */
package listener;

import com.appx.core.model.StudyModel;

import java.util.List;

public interface StudyMaterialListener {
    void showNoData();

    void showMaterials(List<StudyModel> materials);
}
