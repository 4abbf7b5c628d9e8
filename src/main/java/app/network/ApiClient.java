package app.network;

import android.os.Handler;
import android.os.Looper;

import com.appx.core.Appx;

import app.base.LoginManager;
import app.util.AppUtils;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static ApiClient instance;
    private final Api api;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", new LoginManager(Appx.instance).getToken()).build())).build();
        Handler main = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder().baseUrl(AppUtils.getAppConfig().getApiUrl()).client(client).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
