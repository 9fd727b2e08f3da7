/*
 * Once the requested permission is granted on the album management screen, this class hands
 * deletion of the selected media to a DeleteSelectedCallback run through RxUtil.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumManageDeletePermissionCallback extends StkPermissionHelper.ACallback {
    public final AlbumManageActivity activity;

    public AlbumManageDeletePermissionCallback(AlbumManageActivity albumManageActivity) {
        this.activity = albumManageActivity;
    }

    @Override
    public final void onGranted() {
        RxUtil.create(new DeleteSelectedCallback(this));
    }
}
