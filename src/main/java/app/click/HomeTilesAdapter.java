package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GridModel;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;

/** The home tiles; a tapped tile tells the listener its id. */
public class HomeTilesAdapter extends RecyclerView.Adapter<HomeTilesAdapter.TileHolder> {
    private final Context context;
    private final ArrayList<GridModel> tiles;
    private final HomeTilesAdapterListener listener;

    public interface HomeTilesAdapterListener {
        void onTileSelected(int tileId);
    }

    public HomeTilesAdapter(Context context, ArrayList<GridModel> tiles, HomeTilesAdapterListener listener) {
        this.context = context;
        this.tiles = tiles;
        this.listener = listener;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(context).inflate(R.layout.home_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        GridModel tile = tiles.get(position);
        holder.itemView.setBackgroundResource(tile.getBackground());
        holder.icon.setImageResource(tile.getIcon());
        holder.title.setText(tile.getTitle());
        holder.itemView.setOnClickListener(v -> listener.onTileSelected(tile.getItemID()));
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        TileHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
        }
    }
}
