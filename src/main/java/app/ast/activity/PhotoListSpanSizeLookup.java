package app.ast.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Gives the empty view the full width of a three-column grid.
 */
public final class PhotoListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{

    public final PhotoListActivity activity;

    public PhotoListSpanSizeLookup(PhotoListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position)
    {
        if (PhotoListActivity.getPhotoAdapter(activity).getItemViewType(position) == BaseQuickAdapter.EMPTY_VIEW)
        {
            // The empty view takes all three spans, so it fills the row.
            return 3;
        } else
        {
            return 1;
        }
    }
}
