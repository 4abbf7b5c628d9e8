/*
 * Creates a QuizViewModel scoped to this fragment and copies the activity intent's quizId into it
 * when present. It builds a QuizBinding and appends a submit button whose confirmation dialog
 * sends Submit to DialogClickListener mode 0. Quiz questions are observed through LiveDataObserver
 * mode 4. showQuestions rebuilds the question rows from a model.
 */
package app.course.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.viewmodel.QuizViewModel;

import app.ui.binding.QuizBinding;
import app.ui.click.LiveDataObserver;

/** A quiz, the daily one unless the screen is given a "quizId"; submitting asks for confirmation first. */
public class QuizFragment extends Fragment {
    public QuizViewModel quizViewModel;
    public QuizQuestionsModel questionsModel;
    public QuizBinding quizBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        // Set before getQuizQuestions is called below; with no extra, the view model keeps its own
        // quizId.
        if (requireActivity().getIntent().hasExtra("quizId")) {
            quizViewModel.quizId = requireActivity().getIntent().getStringExtra("quizId");
        }
        quizBinding = new QuizBinding(requireContext());
        Button submit = new Button(requireContext());
        submit.setText("Submit quiz");
        // Cancel has a null listener, so it only dismisses the dialog.
        submit.setOnClickListener(v -> new AlertDialog.Builder(requireContext()).setMessage("Submit your answers?")
                .setPositiveButton("Submit", new DialogClickListener(this, 0)).setNegativeButton("Cancel", null).show());
        quizBinding.root.addView(submit);
        quizViewModel.getQuizQuestions().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
        return quizBinding.root;
    }

    /** A row a question; none when the quiz did not come. */
    public void showQuestions(QuizQuestionsModel model) {
        // Clears earlier rows so a repeated delivery does not duplicate questions.
        quizBinding.questionsLayout.removeAllViews();
        // A null model leaves the layout empty; a model with 3 questions gives 3 TextView rows in
        // data order.
        if (model != null) {
            for (QuizQuestionsModel.Question question : model.getData()) {
                TextView row = new TextView(requireContext());
                row.setText(question.getQuestion());
                quizBinding.questionsLayout.addView(row);
            }
        }
    }
}
