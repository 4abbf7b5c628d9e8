package app.network;

import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.HomeDataListener;
import app.listener.SliderDataListener;

/** The study pass's slider and stacks from the backend, the last ones kept. */
public class StudyPassRepository {
    private List<SliderModel> sliderData = new ArrayList<>();
    private List<StudyPassDataModel> cachedStackList = new ArrayList<>();

    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    public List<StudyPassDataModel> getCachedStackList() {
        return cachedStackList;
    }

    public void fetchStudyPassSlider(SliderDataListener listener, boolean refresh) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getSlider(), list -> {
            sliderData = list;
            listener.onSliderLoaded(list);
        }, () -> { });
    }

    /** A page of stacks; the listener gets a list of its own, which it may change. */
    public void getStackList(HomeDataListener listener, int page) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStudyPassStacks(page * 10, 10), list -> {
            cachedStackList = new ArrayList<>(list);
            listener.onStudyPassStackLoaded(new ArrayList<>(list));
        }, () -> { });
    }
}
