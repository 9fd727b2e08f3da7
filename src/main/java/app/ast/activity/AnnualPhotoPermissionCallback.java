/*
 * Once the requested permission is granted on the annual photo screen, this class shows a loading
 * dialog with a string resource and then calls AnnualPhotoActivity.loadData.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AnnualPhotoPermissionCallback extends StkPermissionHelper.ACallback {
    public final AnnualPhotoActivity activity;

    public AnnualPhotoPermissionCallback(AnnualPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        AnnualPhotoActivity annualPhotoActivity = activity;
        annualPhotoActivity.showDialog(annualPhotoActivity.getString(2131755637));
        AnnualPhotoActivity.loadData(annualPhotoActivity);
    }
}
