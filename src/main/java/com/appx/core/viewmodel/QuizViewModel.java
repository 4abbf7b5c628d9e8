/*
 * Holds which quiz is active and talks to the backend about it: getQuizQuestions fetches that
 * quiz's questions, and submitQuiz reports it as submitted.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.StatusResponseModel;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A quiz being taken; submitting hands it to the backend. */
public class QuizViewModel extends ViewModel {
    /**
     * Defaults to daily; set it before fetching or submitting, since both read it at the moment of
     * the call.
     */
    public String quizId = "daily";

    public void submitQuiz() {
        // The answer, success or failure, is not inspected, so callers get no signal back.
        ApiClient.getInstance().getApi().submitQuiz(quizId).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
            }
        });
    }

    /** The questions of the quiz; null when the backend gives none. */
    public LiveData<QuizQuestionsModel> getQuizQuestions() {
        // Each call creates a new LiveData, so observers of an earlier call never see a later
        // result.
        return ApiClient.post(ApiClient.getInstance().getApi().getQuizQuestions(quizId), new MutableLiveData<>());
    }
}
