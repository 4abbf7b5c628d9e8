package com.appx.core.model;

import app.network.ListResponse;

/** The backend's list of the questions of a quiz. */
public class QuizQuestionsModel extends ListResponse<QuizQuestionsModel.Question> {
    public static class Question {
        private String question;

        public String getQuestion() {
            return question;
        }
    }
}
