/*
 * Item decoration for a grid RecyclerView that shares the horizontal gap between columns and puts
 * a bottom gap under every item, optionally a different one under the last row; all spacings are
 * in pixels.
 */
package flc.ast.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public int bottomSpacing;
    // -1 keeps the regular bottom spacing on the last row
    public int lastRowBottomSpacing;

    public GridSpacingItemDecoration(int spanCount) {
        this.lastRowBottomSpacing = -1;
        this.spanCount = spanCount;
        this.spacing = dpToPx(10);
        this.bottomSpacing = dpToPx(10);
    }

    public final int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int column = position % spanCount;

        // Each column takes a share of spacing, so the gap between neighbouring columns always
        // equals spacing. With 3 columns and 30 px, columns 0, 1 and 2 get left 0, 10, 20 and
        // right 20, 10, 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = bottomSpacing;

        final int totalItems = parent.getAdapter().getItemCount();
        // The row count rounds up and currentRow is 1-based: with 7 items in 3 columns there are 3
        // rows, and position 6 falls in row 3.
        final int totalRows = (int) Math.ceil(totalItems / (double) spanCount);
        final int currentRow = position / spanCount + 1;

        if (currentRow == totalRows && lastRowBottomSpacing != -1) {
            outRect.bottom = lastRowBottomSpacing;
        }
    }

    public GridSpacingItemDecoration() {}
}
