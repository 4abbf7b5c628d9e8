/*
 * Applies LiveData values to the screen that created the observer, with kind choosing which screen
 * type target is cast to and what it does with each value. Kinds 0 to 3 are named; any other kind
 * treats target as the quiz screen.
 */
package app.ui.click;

import android.view.View;

import androidx.lifecycle.Observer;

import app.course.ui.CourseSubCategoryFragment;
import app.course.ui.QuizFragment;
import app.course.ui.TeacherCourseTabsFragment;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.QuizQuestionsModel;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                AdminUserChatActivity chatActivity = (AdminUserChatActivity) target;
                boolean isZero;
                // Only a non-null value equal to 0 gives true. For example, 0L gives true while
                // null or 5L give false.
                if (t != null && (Long) t == 0L) {
                    isZero = true;
                } else {
                    isZero = false;
                }

                chatActivity.chatViewModel.initializeUser(isZero);
                break;
            case 1:
                DynamicLinksActivity linksActivity = (DynamicLinksActivity) target;
                String link = (String) t;
                break;
            case 2:
                CourseSubCategoryFragment subCategoryFragment = (CourseSubCategoryFragment) target;
                CourseSubCategoryResponse response = (CourseSubCategoryResponse) t;
                // A null response leaves the current sub-categories on screen.
                if (response != null) {
                    subCategoryFragment.displaySubCategories(response);
                }
                break;
            case 3:
                TeacherCourseTabsFragment tabsFragment = (TeacherCourseTabsFragment) target;
                GoogleDriveCourseListResponse driveCourses = (GoogleDriveCourseListResponse) t;
                // The refresh indicator stops whatever the response contains.
                tabsFragment.refreshLayout.setRefreshing(false);
                break;
            default:
                QuizFragment quizFragment = (QuizFragment) target;
                // The value is stored on the fragment before the loading view is hidden and the
                // same model is passed to showQuestions. A null value is stored and passed as it
                // is.
                quizFragment.questionsModel = (QuizQuestionsModel) t;
                quizFragment.quizBinding.loadingView.setVisibility(View.GONE);
                QuizQuestionsModel model = quizFragment.questionsModel;
                quizFragment.showQuestions(model);
        }

    }
}
