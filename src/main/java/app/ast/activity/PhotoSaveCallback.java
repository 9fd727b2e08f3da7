package app.ast.activity;

import android.provider.MediaStore;

import binding.BindingAdapters;

import com.stark.picselect.constants.MediaType;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Runs once the storage permission is granted; drops the deleted file's row from the gallery, then
 * closes the screen.
 */
public final class PhotoSaveCallback extends StkPermissionHelper.ACallback
{
    public final PhotoDetailsActivity activity;

    public PhotoSaveCallback(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted()
    {
        PhotoDetailsActivity activity = this.activity;

        // Images and videos live under different MediaStore collections
        if (activity.mSelectMediaEntity.getType() == MediaType.Type.IMAGE) {
            BindingAdapters.removeMedia(activity.mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhotoDetailsActivity.getPath(activity));
        } else {
            BindingAdapters.removeMedia(activity.mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PhotoDetailsActivity.getPath(activity));
        }
        // -1 is Activity.RESULT_OK, so the caller can tell the save went through.
        activity.setResult(-1);
        activity.finish();
    }
}
