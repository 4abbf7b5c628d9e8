/*
 * Lists the installments of the course held in activity.courseModel, reading that model's list on
 * every bind and count, so it reflects whatever model the activity holds at the time. A tap goes
 * to a ClickActionListener given the item, this adapter, the row binding and the code 9.
 * selectItem and deselectItem change a row's look, setting the selected drawable or a transparent
 * background.
 */
package app.click;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseInstallationModel;
import com.wsmmyu.njreri.R;

import app.ui.binding.InstallmentItemBinding;
import app.ui.click.ClickActionListener;

/** A course's installments; a tapped one is picked to pay or put back. */
public class InstallmentSelectionAdapter extends RecyclerView.Adapter<InstallmentSelectionAdapter.Holder> {
    public final CourseInstallmentActivity activity;

    public InstallmentSelectionAdapter(CourseInstallmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(InstallmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CourseInstallationModel item = activity.courseModel.getInstallationModels().get(position);
        // For example, number 2, amount 1500 and paid flag 1 give "Installment 2  ₹ 1500  (paid)";
        // any flag other than 1 leaves off the suffix.
        holder.binding.text.setText("Installment " + item.getInsNo() + "  ₹ " + item.getInsAmount()
                + (item.getInsIspaid() == 1 ? "  (paid)" : ""));
        holder.binding.getRoot().setOnClickListener(new ClickActionListener(item, this, holder.binding, 9));
    }

    @Override
    public int getItemCount() {
        // A null installment list counts as zero rows, so binding never reads it; courseModel
        // itself must not be null.
        return activity.courseModel.getInstallationModels() == null ? 0 : activity.courseModel.getInstallationModels().size();
    }

    public void selectItem(InstallmentItemBinding binding) {
        binding.getRoot().setBackgroundResource(R.drawable.option_selected_drawable_ui4);
    }

    public void deselectItem(InstallmentItemBinding binding) {
        binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final InstallmentItemBinding binding;

        Holder(InstallmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
