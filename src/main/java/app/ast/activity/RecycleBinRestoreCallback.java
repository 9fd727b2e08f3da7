/*
 * Restores items from the recycle bin once the permission is granted. Each video or image is
 * copied back to public storage and its private file is deleted. A toast is then shown, and the
 * activity refreshes and clears its selection.
 */
package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class RecycleBinRestoreCallback extends StkPermissionHelper.ACallback
{

    public final RecycleBinManageActivity activity;
    public final List entities;

    public RecycleBinRestoreCallback(RecycleBinManageActivity activity, List entities)
    {
        this.activity = activity;
        this.entities = entities;
    }

    @Override
    public final void onGranted()
    {
        SelectMediaEntity entity;
        // The delete sits in the loop's update clause, so it runs after each entry's copy step,
        // and also for entries that are neither video nor image.
        for (Iterator iterator = entities.iterator(); iterator.hasNext(); FileUtils.delete(entity.getPath()))
        {
            entity = (SelectMediaEntity)iterator.next();
            if (entity.getType() == MediaType.Type.VIDEO)
            {
                FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, entity.getPath());
            } else
            if (entity.getType() == MediaType.Type.IMAGE)
            {
                FileP2pUtil.copyPrivateImgToPublic(activity.mContext, entity.getPath());
            }
        }
        ToastUtils.showShort(2131755779);
        activity.upDataAndClearSelect();
    }
}
