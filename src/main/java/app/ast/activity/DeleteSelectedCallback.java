/*
 * Deletes the album management screen's selected media in the background and then refreshes the
 * screen. doBackground walks getSelectData, records each path with addRecycleBin and removes the
 * entry from the matching MediaStore collection. accept then calls upDataAndClearSelect on the
 * activity.
 */
package app.ast.activity;

import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import binding.BindingAdapters;

import stark.common.basic.utils.RxUtil;

public final class DeleteSelectedCallback implements RxUtil.Callback {
    public final AlbumManageDeletePermissionCallback owner;

    public DeleteSelectedCallback(AlbumManageDeletePermissionCallback albumManageDeletePermissionCallback) {
        this.owner = albumManageDeletePermissionCallback;
    }

    @Override
    public void accept(Object obj) {
        this.owner.activity.upDataAndClearSelect();
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        AlbumManageActivity albumManageActivity = this.owner.activity;
        Iterator<SelectMediaEntity> it = albumManageActivity.getSelectData().iterator();
        while (it.hasNext()) {
            SelectMediaEntity next = it.next();
            // Each path goes to addRecycleBin before removeMedia is called for it.
            albumManageActivity.addRecycleBin(next.getPath());
            // Only IMAGE uses the images collection; every other type goes to the video
            // collection.
            if (next.getType() == MediaType.Type.IMAGE) {
                String path = next.getPath();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                BindingAdapters.removeMedia(albumManageActivity.mContext, uri, path);
            } else {
                String path2 = next.getPath();
                Uri uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                BindingAdapters.removeMedia(albumManageActivity.mContext, uri2, path2);
            }
        }
        // The empty string is only a completion signal; accept ignores its value.
        observableEmitter.onNext("");
    }
}
