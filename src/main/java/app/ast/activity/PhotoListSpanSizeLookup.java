package app.ast.activity;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives header rows the full width of a three-column grid.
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
        if (PhotoListActivity.getPhotoAdapter(activity).getItemViewType(position) == 268436821)
        {
            // A header row takes all three spans so its section starts on a new row.
            return 3;
        } else
        {
            return 1;
        }
    }
}
