/*
 * Shows quizzes in rows inflated from quiz_title_item, each titled by its quiz. Each row gets a
 * ClickActionListener built from this adapter, the quiz and the row's holder. The adapter reads
 * the caller's list by reference and never copies it, so the caller must notify the adapter before
 * changes to that list appear.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizTitleModel;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.ui.click.ClickActionListener;

/** Quizzes (quiz_title_item); a tapped one opens, and an attempted one then reads "Reattempt". */
public class QuizTitleAdapter extends RecyclerView.Adapter<QuizTitleAdapter.ViewHolder> {
    public final QuizTitleListener listener;
    private final List<QuizTitleModel> quizzes;

    public interface QuizTitleListener {
        void onQuizClick(QuizTitleModel quiz);
    }

    public QuizTitleAdapter(QuizTitleListener listener, List<QuizTitleModel> quizzes) {
        this.listener = listener;
        this.quizzes = quizzes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_title_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays within the list because getItemCount
        // reports that same list's size.
        QuizTitleModel quiz = quizzes.get(position);
        holder.itemBinding.title.setText(quiz.getTitle());
        // A new listener replaces the old one on every bind, so a recycled holder acts on the quiz
        // it shows now, not on an earlier one.
        holder.itemView.setOnClickListener(new ClickActionListener(this, quiz, holder, 17));
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding itemBinding;

        ViewHolder(View root) {
            super(root);
            // Both views are looked up once per holder, and every later bind reuses them.
            itemBinding = new ItemBinding(root);
        }
    }

    public static class ItemBinding {
        public final TextView title;
        public final TextView actionText;

        ItemBinding(View root) {
            title = root.findViewById(R.id.title);
            actionText = root.findViewById(R.id.action_text);
        }
    }
}
