/*
 * Reads the app's settings from Android resources on each call and holds one mutable list of
 * social links. Every read goes through Appx.instance, so it must be set before any getter runs.
 * The static getters return feature flags, texts and links straight from the resources. The nested
 * Config types group a few string settings and are rebuilt on each call, so they hold no state.
 * Two getters let the "api.url" system property override the resource value.
 */
package config;

import com.appx.core.Appx;
import com.appx.core.model.SocialLinkModel;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

/** The app's configuration (res/values/config.xml) and the social links the dashboard sends. */
public final class AppConfig {
    /**
     * The single shared instance; its social link list is the only state here.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    /**
     * Starts as an empty list, so getSocialLinks returns null only after a caller has set null.
     */
    private List<SocialLinkModel> socialLinks = new ArrayList<>();

    /** The backend's base URL: the "api.url" system property, else the api_url string. */
    public String getApiUrl() {
        // The fallback string is read as an argument before the property is checked, so
        // Appx.instance is needed even when the property is set.
        return System.getProperty("api.url", Appx.instance.getString(R.string.api_url));
    }

    public List<SocialLinkModel> getSocialLinks() {
        return socialLinks;
    }

    public void setSocialLinks(List<SocialLinkModel> socialLinks) {
        // Keeps the given list itself, so later changes made through the caller's reference show
        // here too.
        this.socialLinks = socialLinks;
    }

    private static boolean flag(int id) {
        // Nothing is cached, so each call reads the current resources.
        return Appx.instance.getResources().getBoolean(id);
    }

    private static String text(int id) {
        return Appx.instance.getString(id);
    }

    public boolean hasConfig() {
        // Always true, so callers that check it always go on to getConfig.
        return true;
    }

    public Config getConfig() {
        // Returns a new Config each time; its getters read resources directly, so two instances
        // give the same values.
        return new Config();
    }

    /** The configuration by screen. */
    public static final class Config {
        public CourseConfig getCourse() {
            return new CourseConfig();
        }

        public BasicConfig getBasic() {
            return new BasicConfig();
        }
    }

    public static final class BasicConfig {
        /**
         * Returns the resource text as it is, leaving callers to decide how to read it as a flag.
         */
        public String getENABLE_TRENDING() { return text(R.string.enable_trending); }
    }

    public static final class CourseConfig {
        public String getENABLE_FACULTY_IN_COURSE_DETAIL() { return text(R.string.enable_faculty_in_course_detail); }
        public String getCOURSE_DEMO_PDF_ENABLED() { return text(R.string.course_demo_pdf_enabled); }
    }

    public static boolean isDoubtsEnabled() { return flag(R.bool.doubts_enabled); }
    public static boolean isSharingEnabled() { return flag(R.bool.sharing_enabled); }
    public static boolean isDynamicLinkEnabled() { return flag(R.bool.dynamic_link_enabled); }
    public static boolean isDemoModeEnabled() { return flag(R.bool.demo_mode_enabled); }
    public static boolean isDetailsButtonShown() { return flag(R.bool.details_button_shown); }
    public static String getBuyButtonText() { return text(R.string.buy_button_text); }
    public static boolean isStartEndDateEnabled() { return flag(R.bool.start_end_date_enabled); }
    public static boolean isPhysicalBookEnabled() { return flag(R.bool.physical_book_enabled); }
    public static boolean isAppLogoThumbnail() { return flag(R.bool.app_logo_thumbnail); }
    public static boolean isDiscountEnabled() { return flag(R.bool.discount_enabled); }
    public static boolean isPurchaseDisabled() { return flag(R.bool.purchase_disabled); }
    public static boolean isCardSliderEnabled() { return flag(R.bool.card_slider_enabled); }
    /**
     * Read from an integer resource rather than a bool or string one.
     */
    public static int sliderScrollSeconds() { return Appx.instance.getResources().getInteger(R.integer.slider_scroll_seconds); }
    public static boolean isExampurStyle() { return flag(R.bool.exampur_style); }
    public static boolean isTestimonialsEnabled() { return flag(R.bool.testimonials_enabled); }
    public static boolean isNewUI() { return flag(R.bool.new_ui); }
    public static boolean isGridLayoutEnabled() { return flag(R.bool.grid_layout); }
    public static String getFilterOne() { return text(R.string.filter_one); }
    public static String getFilterTwo() { return text(R.string.filter_two); }
    public static String getFilterThree() { return text(R.string.filter_three); }
    public static String getFilterFour() { return text(R.string.filter_four); }
    public static String getFilterFive() { return text(R.string.filter_five); }
    public static String getFilterSix() { return text(R.string.filter_six); }
    public static String getFilterSeven() { return text(R.string.filter_seven); }
    public static String getFilterEight() { return text(R.string.filter_eight); }
    public static String getFilterNine() { return text(R.string.filter_nine); }
    public static String getInstaLink() { return text(R.string.insta_link); }
    public static String getLinkedLink() { return text(R.string.linked_link); }
    public static String getTelegramLink() { return text(R.string.telegram_link); }
    /**
     * Shares the "api.url" property with getApiUrl, so when it is set both return the same value.
     * Otherwise this returns the web_link string.
     */
    public static String getWebLink() { return System.getProperty("api.url", text(R.string.web_link)); }
    public static String getWhatsappLink() { return text(R.string.whatsapp_link); }
    public static String getPhoneNo() { return text(R.string.phone_no); }
    public static String getTwitterLink() { return text(R.string.twitter_link); }
    public static String getYoutubeLink() { return text(R.string.youtube_link); }
    public static String getFacebookLink() { return text(R.string.facebook_link); }
    public static String getMailLink() { return text(R.string.mail_link); }
}
