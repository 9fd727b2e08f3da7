package grid;

import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.adapter.FileManageAdapter;

/**
 * Gives rows of the header type the whole width; every other row keeps the span of the lookup it
 * wraps.
 */
public final class FileManageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public final FileManageAdapter adapter;
    public final int headType;
    public final GridLayoutManager manager;
    public final GridLayoutManager.SpanSizeLookup lookup;

    public FileManageSpanSizeLookup(FileManageAdapter adapter, int headType, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup lookup)
    {
        this.adapter = adapter;
        this.headType = headType;
        this.manager = manager;
        this.lookup = lookup;
    }

    @Override
    public int getSpanSize(int position)
    {
        if (this.adapter.getItemViewType(position) == this.headType)
        {
            // The span count is read on each call, so a header follows any later change to it.
            return this.manager.getSpanCount();
        }
        // With no wrapped lookup, every other row takes a single span.
        return this.lookup != null ? this.lookup.getSpanSize(position) : 1;
    }
}
