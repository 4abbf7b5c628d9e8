package config;

import com.appx.core.Appx;
import com.appx.core.model.SocialLinkModel;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

/** The app's configuration (res/values/config.xml) and the social links the dashboard sends. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    private List<SocialLinkModel> socialLinks = new ArrayList<>();

    /** The backend's base URL: the "api.url" system property, else the api_url string. */
    public String getApiUrl() {
        return System.getProperty("api.url", Appx.instance.getString(R.string.api_url));
    }

    public List<SocialLinkModel> getSocialLinks() {
        return socialLinks;
    }

    public void setSocialLinks(List<SocialLinkModel> socialLinks) {
        this.socialLinks = socialLinks;
    }

    private static boolean flag(int id) {
        return Appx.instance.getResources().getBoolean(id);
    }

    private static String text(int id) {
        return Appx.instance.getString(id);
    }

    public static boolean isCardSliderEnabled() { return flag(R.bool.card_slider_enabled); }
    public static boolean isExampurStyle() { return flag(R.bool.exampur_style); }
    public static boolean isTestimonialsEnabled() { return flag(R.bool.testimonials_enabled); }
    public static boolean isNewUI() { return flag(R.bool.new_ui); }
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
    public static String getWebLink() { return text(R.string.web_link); }
    public static String getWhatsappLink() { return text(R.string.whatsapp_link); }
    public static String getPhoneNo() { return text(R.string.phone_no); }
    public static String getTwitterLink() { return text(R.string.twitter_link); }
    public static String getYoutubeLink() { return text(R.string.youtube_link); }
    public static String getFacebookLink() { return text(R.string.facebook_link); }
    public static String getMailLink() { return text(R.string.mail_link); }
}
