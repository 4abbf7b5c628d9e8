/*
 * One callback, which receives the study pass stacks as an ArrayList.
 */
package app.listener;

import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;

public interface HomeDataListener {
    void onStudyPassStackLoaded(ArrayList<StudyPassDataModel> stackList);
}
