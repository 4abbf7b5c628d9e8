/*
 * updateSlider takes no data. onSliderLoaded receives the loaded slider items.
 */
package app.listener;

import com.appx.core.model.SliderModel;

import java.util.List;

public interface SliderDataListener {
    void updateSlider();

    void onSliderLoaded(List<SliderModel> results);
}
