package app.click;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

/** Trending news titles; a null item is the loading row at the end of a page. */
public class TrendingListAdapter extends RecyclerView.Adapter<TrendingListAdapter.NewsHolder> {
    public final List<TrendingNew> items = new ArrayList<>();

    public void addItems(List<TrendingNew> news) {
        int start = items.size();
        items.addAll(news);
        notifyItemRangeInserted(start, news.size());
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        TrendingNew news = items.get(position);
        holder.title.setText(news == null ? "Loading…" : news.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class NewsHolder extends RecyclerView.ViewHolder {
        final TextView title;

        NewsHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
