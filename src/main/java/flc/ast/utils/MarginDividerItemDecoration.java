/*
 * Draws a one-pixel line under each attached child except the last, spanning the RecyclerView's
 * width inside its left and right padding, and reserves no space for it.
 */
package flc.ast.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No offset is added, so the line is painted over whatever lies just below the child's
        // bottom margin.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        // The loop stops at childCount - 1, so the last attached child gets no line; with one
        // child or none, nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Includes the child's bottom margin so the line sits below that margin rather than on
            // the item; the line is one pixel high.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + 1;

            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
