/*
 * Builds one shared Retrofit interface to the backend and offers two static helpers that turn an
 * enqueued call into either a list for a consumer or a value on a LiveData. Every request gets an
 * Authorization header from the login store, and every callback runs on the main thread.
 * getInstance creates the client on first use, so the app config's API URL and the login store
 * must be ready by then.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.Appx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.base.LoginManager;
import app.util.AppUtils;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static ApiClient instance;
    private final Api api;

    private ApiClient() {
        // The interceptor runs for each request and reads the token anew each time, so a token
        // that changes after login is sent without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", new LoginManager(Appx.instance).getToken()).build())).build();
        Handler main = new Handler(Looper.getMainLooper());
        // Posting callbacks to the main looper is what lets post call setValue, which LiveData
        // allows only on the main thread. The base URL is read once here, so a later config change
        // never reaches the singleton.
        api = new Retrofit.Builder().baseUrl(AppUtils.getAppConfig().getApiUrl()).client(client).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    /**
     * Synchronized so that two threads cannot both see null and build two clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    /** Hands the records of a list answer to onList, or runs onFailure when there is none. */
    public static <T> void enqueue(Call<ListResponse<T>> call, Consumer<List<T>> onList, Runnable onFailure) {
        call.enqueue(new Callback<ListResponse<T>>() {
            @Override
            public void onResponse(Call<ListResponse<T>> call, Response<ListResponse<T>> response) {
                // An error status such as 404 and an empty body both go to onFailure, so onList is
                // never handed a null response.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure.run();
                } else {
                    List<T> data = response.body().getData();
                    // A body whose data is absent becomes an empty list, so consumers need no null
                    // check.
                    onList.accept(data == null ? new ArrayList<>() : data);
                }
            }

            @Override
            public void onFailure(Call<ListResponse<T>> call, Throwable t) {
                onFailure.run();
            }
        });
    }

    /** Sets the body of call's answer on data, or null when none came; returns data. */
    public static <T> MutableLiveData<T> post(Call<T> call, MutableLiveData<T> data) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit gives a null body for non-2xx answers, so an error status also sets
                // null, the same as a network failure.
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
}
