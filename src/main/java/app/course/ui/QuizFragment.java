package app.course.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.QuizViewModel;

/** A quiz, the daily one unless the screen is given a "quizId"; submitting asks for confirmation first. */
public class QuizFragment extends Fragment {
    public QuizViewModel quizViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        if (requireActivity().getIntent().hasExtra("quizId")) {
            quizViewModel.quizId = requireActivity().getIntent().getStringExtra("quizId");
        }
        Button submit = new Button(requireContext());
        submit.setText("Submit quiz");
        submit.setOnClickListener(v -> new AlertDialog.Builder(requireContext()).setMessage("Submit your answers?")
                .setPositiveButton("Submit", new DialogClickListener(this, 0)).setNegativeButton("Cancel", null).show());
        return submit;
    }
}
