/*
 * View holder for one home tile that finds the icon and title views by id in the inflated tile
 * layout. It also keeps the adapter's listener; HomeTilesAdapter passes the holder itself to each
 * tile's click handler, which is why the listener is kept here.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

/** A home tile; the listener opens a tapped tile by its id. */
public class GridItemHolder extends RecyclerView.ViewHolder {
    final ImageView icon;
    final TextView title;
    public final HomeTilesAdapter.HomeTilesAdapterListener listener;

    GridItemHolder(View view, HomeTilesAdapter.HomeTilesAdapterListener listener) {
        super(view);
        icon = view.findViewById(R.id.icon);
        title = view.findViewById(R.id.title);
        this.listener = listener;
    }
}
