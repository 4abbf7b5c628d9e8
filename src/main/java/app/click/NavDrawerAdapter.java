/*
 * Adapter for the side drawer that inflates the tick_value layout through its binding and shows
 * each item's title in the value view. A tap goes to a ClickActionListener given this adapter, the
 * row binding, the item and the code 14. The hosting activity is held as the public listener
 * field, and the list is kept by reference, so the count follows its current size.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerModel;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.ui.binding.TickValueBinding;
import app.ui.click.ClickActionListener;

/** The side drawer's rows (tick_value); a tapped row opens its screen in the listener, the main screen. */
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.Holder> {
    public final FragmentActivity listener;
    public final List<NavDrawerModel> items;

    public NavDrawerAdapter(FragmentActivity listener, List<NavDrawerModel> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(TickValueBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.tick_value, parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NavDrawerModel item = items.get(position);
        holder.binding.value.setText(item.getTitle());
        // The handler is rebuilt on each bind, so a recycled row always carries its current item.
        holder.binding.getRoot().setOnClickListener(new ClickActionListener(this, holder.binding, item, 14));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        Holder(TickValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
