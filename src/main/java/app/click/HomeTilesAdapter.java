/*
 * Adapter for the home grid that inflates the home_tile layout per tile and fills it from a
 * GridModel: background and icon as resource ids, plus the title. Each bind sets a
 * DispatchClickListener built from the holder, the tile and the code 22. The holder carries the
 * listener, whose callback takes a tile id.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GridModel;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;

/** The home tiles; a tapped tile tells the listener its id. */
public class HomeTilesAdapter extends RecyclerView.Adapter<GridItemHolder> {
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
    public GridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, and with attachToRoot
        // false, since RecyclerView adds the row itself.
        return new GridItemHolder(LayoutInflater.from(context).inflate(R.layout.home_tile, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(GridItemHolder holder, int position) {
        GridModel tile = tiles.get(position);
        holder.itemView.setBackgroundResource(tile.getBackground());
        holder.icon.setImageResource(tile.getIcon());
        holder.title.setText(tile.getTitle());
        holder.itemView.setOnClickListener(new DispatchClickListener(holder, tile, 22));
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }
}
