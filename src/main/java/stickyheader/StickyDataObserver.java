/*
 * Registered on a list adapter, it clears the decoration's stored pinned-header position on every
 * kind of data change.
 */
package stickyheader;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.sticky.StickyItemDecoration;

/**
 * Any change of the adapter's data unbinds the pinned header, so the next draw binds it again.
 */
public final class StickyDataObserver extends RecyclerView.AdapterDataObserver
{
    public final StickyItemDecoration decoration;

    public StickyDataObserver(StickyItemDecoration decoration)
    {
        this.decoration = decoration;
    }

    /**
     * Whole-list changes such as notifyDataSetChanged arrive here.
     */
    @Override
    public void onChanged()
    {
        StickyItemDecoration.resetStickyPosition(this.decoration);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount)
    {
        // Even a change inside the range can alter the header's content, so the pinned copy is
        // bound again.
        StickyItemDecoration.resetStickyPosition(this.decoration);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount)
    {
        // Inserts, removals and moves shift positions, so the stored position could point at a
        // different item.
        StickyItemDecoration.resetStickyPosition(this.decoration);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount)
    {
        StickyItemDecoration.resetStickyPosition(this.decoration);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount)
    {
        StickyItemDecoration.resetStickyPosition(this.decoration);
    }
}
