/*
 * Sets left, right and top offsets per cell from its column, so the edges and the gaps between
 * columns all come out equal.
 */
package util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Equal spacing around the cells of a grid with spanCount columns. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // With spanCount 3 and spacing 30, integer division gives column 0 left 30 and right 10.
        // Column 1 gets 20 and 20, and column 2 gets 10 and 30, so each inner gap totals 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.top = spacing;
    }
}
