/*
 * Starts the select screen's media loading through SelectActivity.loadData once the requested
 * permission is granted.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelectActivity activity;

    public SelectPermissionCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelectActivity.loadData(activity);
    }
}
