/*
 * Delivers a TestimonialsDataModel list, with a separate argument-free callback for a failed load.
 */
package listener;

import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

public interface HomeSocialListener {
    void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials);

    void onDataLoadFailed();
}
