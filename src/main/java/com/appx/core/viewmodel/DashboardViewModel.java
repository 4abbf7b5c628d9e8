package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinkModel;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import config.AppConfig;
import listener.HomeCourseListener;
import listener.HomeSocialListener;

/** The dashboard's slider, social links and testimonials, kept for the screens of one activity. */
public class DashboardViewModel extends ViewModel {
    private List<SliderModel> sliderData = new ArrayList<>();

    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    public List<SocialLinkModel> getSocialLinks() {
        return AppConfig.INSTANCE.getSocialLinks();
    }

    /** Loads the slider, then tells the listener; the social links come with it. */
    public void fetchSliderData(HomeCourseListener listener, boolean refresh) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getSlider(), list -> {
            sliderData = list;
            listener.onSliderLoaded();
        }, () -> { });
        ApiClient.enqueue(ApiClient.getInstance().getApi().getSocialLinks(), AppConfig.INSTANCE::setSocialLinks, () -> { });
    }

    public void getTestimonials(HomeSocialListener listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestimonials(), listener::onTestimonialsLoaded, listener::onDataLoadFailed);
    }
}
