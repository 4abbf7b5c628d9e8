/*
 * Shows social links as padded TextViews built in code, with the list held by an AsyncListDiffer
 * rather than a plain field. Callers submit new lists to differ, which computes the changes and
 * updates this adapter. Every read of the data, in onBindViewHolder and getItemCount, goes through
 * differ.getCurrentList(), so the count and the bound rows stay in step.
 */
package app.click;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SocialLinkModel;

import app.util.AppUtils;

/** The social links the dashboard sends; a tapped one opens its link. */
public class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.LinkHolder> {
    /**
     * Rows are matched by id and rebound only when the link differs; the name is not compared.
     */
    public final AsyncListDiffer<SocialLinkModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SocialLinkModel>() {
        @Override
        public boolean areItemsTheSame(SocialLinkModel oldItem, SocialLinkModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(SocialLinkModel oldItem, SocialLinkModel newItem) {
            return oldItem.getLink().equals(newItem.getLink());
        }
    });

    public SocialLinksAdapter(boolean vertical) {
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // setPadding takes raw pixels, so this is 24 px on every side whatever the screen density.
        name.setPadding(24, 24, 24, 24);
        return new LinkHolder(name);
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        SocialLinkModel link = differ.getCurrentList().get(position);
        holder.name.setText(link.getName());
        // The lambda captures this bind's link, so a recycled row opens the link it now shows.
        holder.name.setOnClickListener(v -> AppUtils.openLink(link.getLink(), v.getContext()));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static class LinkHolder extends RecyclerView.ViewHolder {
        final TextView name;

        LinkHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
