package stickyheader;

/**
 * Told the adapter position of the header that is now pinned, so the pinned copy can show it.
 */
public interface StickyPositionListener
{
    /**
     * itemPosition is an adapter position, not an index among the visible children.
     */
    void onStickyChanged(int itemPosition);
}
