/*
 * Item decoration for a horizontal list: every item gets endSpacing on its right, the first item
 * also gets startSpacing on its left, and the last item's right gap is lastEndSpacing instead.
 */
package flc.ast.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int endSpacing = 0;
    public int startSpacing = 0;
    public int lastEndSpacing = 0;

    /**
     * Arguments are in dp and are converted to pixels once here, rounding half up: 10 dp at
     * density 2.75 becomes 27.5 + 0.5 = 28 px.
     */
    public HorizontalSpacingItemDecoration(int startSpacing, int lastEndSpacing, int endSpacing) {
        this.endSpacing = dpToPx(endSpacing);
        this.startSpacing = dpToPx(startSpacing);
        this.lastEndSpacing = dpToPx(lastEndSpacing);
    }

    public final int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int lastItemPosition = parent.getAdapter().getItemCount() - 1;

        outRect.right = endSpacing;

        if (itemPosition == 0) {
            outRect.left = startSpacing;
        }

        // This check runs after the regular right gap, so it replaces that gap. A one-item list
        // gets both startSpacing and lastEndSpacing.
        if (itemPosition == lastItemPosition) {
            outRect.right = lastEndSpacing;
        }
    }

    public HorizontalSpacingItemDecoration() {}
}
