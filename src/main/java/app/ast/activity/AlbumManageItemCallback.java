/*
 * Keeps the sticky date header of the album management list in step with the list. Whenever the
 * item under the header changes, the header shows that item's date and one of two select-all
 * labels.
 */
package app.ast.activity;


import picselect.provider.SelectChangeListener;
import stickyheader.StickyPositionListener;

import stark.common.basic.utils.TimeUtil;

public final class AlbumManageItemCallback implements StickyPositionListener, SelectChangeListener {
    public final AlbumManageActivity activity;

    public AlbumManageItemCallback(AlbumManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickyChanged(int itemPosition) {
        long dateAdded = activity.mFileManageAdapter.getItem(itemPosition).entity.getDateAdded();
        // dateAdded is in seconds, so it is multiplied by 1000 before formatting; e.g. 1700000000
        // becomes 1700000000000 ms.
        activity.mDataBinding.selectHead.tvDate.setText(TimeUtil.timeByPattern(dateAdded * 1000, "yyyy-MM-dd"));
        // The label switches between two string resources, depending on whether the adapter's
        // isSelectAll reports the entries at this position as all selected.
        activity.mDataBinding.selectHead.tvSelectAll.setText(activity.mFileManageAdapter.isSelectAll(itemPosition) ? 2131755062 : 2131755792);
    }
}
