package com.appx.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.StatusResponseModel;

import app.base.LoginManager;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's chat with the admin: whether the backend knows them yet, and making it know them. */
public class ChatViewModel extends ViewModel {
    private final LoginManager loginManager = new LoginManager(Appx.instance);
    public final MutableLiveData<Boolean> userReady = new MutableLiveData<>(false);

    /** How many chat users of this user's id the backend has. */
    public LiveData<Long> getUserCount() {
        MutableLiveData<Long> count = new MutableLiveData<>();
        ApiClient.enqueue(ApiClient.getInstance().getApi().getChatUsers(loginManager.getUserId()),
                users -> count.setValue((long) users.size()), () -> { });
        return count;
    }

    /** A new user is added to the backend's chat users first; then the chat is ready. */
    public void initializeUser(boolean isNewUser) {
        if (!isNewUser) {
            userReady.setValue(true);
            return;
        }
        ApiClient.getInstance().getApi().addChatUser(loginManager.getUserId(), loginManager.getName()).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                userReady.setValue(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
            }
        });
    }
}
