/*
 * Once the requested permission is granted on the album management screen, this class shows a
 * loading dialog with a string resource and then asks the activity to load its media through
 * getData.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumManagePermissionCallback extends StkPermissionHelper.ACallback {
    public final AlbumManageActivity activity;

    public AlbumManagePermissionCallback(AlbumManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        AlbumManageActivity albumManageActivity = activity;
        albumManageActivity.showDialog(albumManageActivity.getString(2131755637));
        albumManageActivity.getData();
    }
}
