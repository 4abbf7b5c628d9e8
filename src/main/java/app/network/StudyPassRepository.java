package app.network;

import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.HomeDataListener;
import app.listener.SliderDataListener;

/** The study pass's slider and stacks from the backend, the last ones kept while the app runs. */
public class StudyPassRepository {
    private static List<SliderModel> sliderData = new ArrayList<>();
    private static List<StudyPassDataModel> cachedStackList = new ArrayList<>();

    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    public List<StudyPassDataModel> getCachedStackList() {
        return cachedStackList;
    }

    /** Shows the kept slider unless asked to refresh or none is kept, else loads it. */
    public void fetchStudyPassSlider(SliderDataListener listener, boolean refresh) {
        if (!refresh && !sliderData.isEmpty()) {
            listener.updateSlider();
            return;
        }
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
