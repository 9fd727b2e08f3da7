/*
 * Keeps a header container pinned above a RecyclerView while it scrolls. Each onDraw finds the
 * first visible position, walks back to the nearest item whose view type equals stickyViewType,
 * and then shows or hides the container. When the item under the container's bottom edge is the
 * next header, the container's child is moved up so the incoming header appears to push it out. A
 * data observer is registered whenever the adapter reference changes. resetStickyPosition makes
 * the change listener fire again on the next draw.
 */
package flc.ast.sticky;

import stickyheader.StickyDataObserver;
import stickyheader.StickyPositionListener;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ast.activity.SelectResultCallback;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * View type that marks an item as a header.
     */
    public int stickyViewType;
    public int firstVisiblePosition;
    public int stickyPosition;
    /**
     * Per-span first visible positions from the last draw, filled only for a
     * StaggeredGridLayoutManager.
     */
    public int[] firstVisiblePositions;
    public RecyclerView.Adapter adapter;
    public StickyHeadContainer headContainer;
    public boolean stickyEnabled;
    public SelectResultCallback headerHolder;

    /**
     * Integer.MIN_VALUE never equals a real position, so the next onDraw sees a change and calls
     * onStickyChanged again.
     */
    public static void resetStickyPosition(StickyItemDecoration decoration) {
        decoration.headContainer.stickyPosition = Integer.MIN_VALUE;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapterCur = parent.getAdapter();
        // Comparing with the last seen adapter registers one observer per adapter change and drops
        // a sticky position that belonged to the old data.
        if (adapter != adapterCur) {
            adapter = adapterCur;
            stickyPosition = RecyclerView.NO_POSITION;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(new StickyDataObserver(this));
            }
        }

        if (adapter == null) {
            return;
        }

        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        // Stays 0 for any other layout manager, so the search then starts at the first item.
        int firstVisibleItemPosition = 0;
        if (manager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            firstVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
            // Each span reports its own first item and the smallest is the topmost; spans
            // reporting 6 and 4 give 4.
            firstVisibleItemPosition = Integer.MAX_VALUE;
            for (int firstVisiblePosition : firstVisiblePositions) {
                firstVisibleItemPosition = Math.min(firstVisiblePosition, firstVisibleItemPosition);
            }
        }

        firstVisiblePosition = firstVisibleItemPosition;

        // With headers at 0 and 5 and the first visible item at 7, the loop checks 7, 6 and 5 and
        // stops at 5; if no header is found the value stays NO_POSITION.
        int stickyPosition = RecyclerView.NO_POSITION;

        // Walk back from the first visible item to the nearest header item.
        for (int i = firstVisibleItemPosition; i >= 0; i--) {
            int viewType = adapter.getItemViewType(i);
            if (stickyViewType == viewType) {
                stickyPosition = i;
                break;
            }
        }

        // A failed search keeps the previous sticky position instead of clearing it.
        if (stickyPosition >= 0) {
            if (this.stickyPosition != stickyPosition) {
                this.stickyPosition = stickyPosition;
            }
        }

        // Hides the container when sticking is off, when the view is scrolled above the current
        // header, or when no header has been found; resetting the container's position makes the
        // listener fire once it shows again.
        if (!stickyEnabled || firstVisiblePosition < this.stickyPosition || this.stickyPosition == RecyclerView.NO_POSITION) {
            if (headerHolder != null) {
                StickyHeadContainer container = (StickyHeadContainer) headerHolder.host;
                container.stickyPosition = Integer.MIN_VALUE;
                container.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // Probes the horizontal center just past the container's bottom edge to find the item
        // about to slide under it.
        View view = parent.findChildViewUnder(c.getWidth() / 2, headContainer.getChildHeight() + 0.01f);

        StickyPositionListener listener = headContainer.listener;
        if (listener != null && headContainer.stickyPosition != this.stickyPosition) {
            listener.onStickyChanged(this.stickyPosition);
        }
        headContainer.stickyPosition = this.stickyPosition;

        // The next header pushes the sticky one up as it reaches the top.
        int top = 0;
        if (parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
            int viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view));
            if (stickyViewType == viewType && view.getTop() > 0) {
                // With a 40px container and the next header's top at 25, top is -15, so the pinned
                // header moves up 15px.
                top = view.getTop() - headContainer.getChildHeight();
            }
        }

        if (headerHolder != null) {
            StickyHeadContainer container = (StickyHeadContainer) headerHolder.host;
            if (container.lastOffset != top) {
                container.offset = top;
                // offsetTopAndBottom moves the view relative to where it is, so only the
                // difference from the last applied offset is passed.
                ViewCompat.offsetTopAndBottom(container.getChildAt(0), container.offset - container.lastOffset);
            }
            container.lastOffset = container.offset;
            container.setVisibility(View.VISIBLE);
        }
    }
}
