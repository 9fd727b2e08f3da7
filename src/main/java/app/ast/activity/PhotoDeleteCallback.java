package app.ast.activity;

import android.app.Activity;
import android.provider.MediaStore;

import binding.BindingAdapters;

import com.stark.picselect.constants.MediaType;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Runs once the storage permission is granted; drops the deleted file's row from the gallery, then
 * closes the screen.
 */
public final class PhotoDeleteCallback extends StkPermissionHelper.ACallback
{
    public final PhotoDetailsActivity activity;

    public PhotoDeleteCallback(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted()
    {
        // Images and videos live under different MediaStore collections
        if (activity.mSelectMediaEntity.getType() == MediaType.Type.IMAGE) {
            // Rows are matched by path, so getPath must give the value stored in the DATA column.
            BindingAdapters.removeMedia(activity.mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhotoDetailsActivity.getPath(activity));
        } else {
            // Any type other than IMAGE goes to the video collection.
            BindingAdapters.removeMedia(activity.mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PhotoDetailsActivity.getPath(activity));
        }
        // The result is set before finish so the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
