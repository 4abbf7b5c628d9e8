package config;

import com.appx.core.Appx;
import com.wsmmyu.njreri.R;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /** The backend's base URL: the "api.url" system property, else the api_url string. */
    public String getApiUrl() {
        return System.getProperty("api.url", Appx.instance.getString(R.string.api_url));
    }
}
