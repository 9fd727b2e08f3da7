package flc.ast.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import stickyheader.StickyPositionListener;

/**
 * Holds the pinned copy of the section header above the list. StickyItemDecoration moves its child
 * by offset and tells the listener which header position it shows.
 */
public class StickyHeadContainer extends FrameLayout
{
    /**
     * Position of the header shown; Integer.MIN_VALUE when none is bound.
     */
    public int stickyPosition = Integer.MIN_VALUE;
    /**
     * The offset to apply now; lastOffset is the one onLayout applies again after a relayout.
     */
    public int offset;
    public int lastOffset;
    public StickyPositionListener listener;

    public StickyHeadContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setDataCallback(StickyPositionListener listener)
    {
        this.listener = listener;
    }

    public int getLastStickyHeadPosition()
    {
        return this.stickyPosition;
    }

    public int getChildHeight()
    {
        // 0 when no header view has been added yet.
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    /**
     * A new layout puts the child back at the top, so the offset already applied is applied again.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0)
        {
            // Only the first child moves; the container holds at most one pinned header.
            ViewCompat.offsetTopAndBottom(getChildAt(0), this.lastOffset);
        }
    }
}
