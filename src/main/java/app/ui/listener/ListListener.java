package app.ui.listener;

import java.util.List;

import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** Gets the records of a list screen from the backend, or hears that none came. */
public interface ListListener<T> {
    void onLoaded(List<T> items);

    void onLoadFailed();

    static <T> void load(Call<ListResponse<T>> call, ListListener<T> listener) {
        ApiClient.enqueue(call, listener::onLoaded, listener::onLoadFailed);
    }
}
