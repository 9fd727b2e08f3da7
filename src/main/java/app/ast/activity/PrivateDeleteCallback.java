/*
 * Deletes the private files the user selected. doBackground passes each selected entry's path to
 * addRecycleBin before deleting the file, then emits one signal. accept then closes the progress
 * dialog and refreshes the list while clearing the selection.
 */
package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.RxUtil;

public final class PrivateDeleteCallback implements RxUtil.Callback {
    public final PrivateManageActivity activity;

    public PrivateDeleteCallback(PrivateManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Iterator iterator = activity.getSelectData().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            SelectMediaEntity entity = (SelectMediaEntity) iterator.next();
            activity.addRecycleBin(entity.getPath());
            FileUtils.delete(entity.getPath());
        } while (true);
        // The emitted value is ignored, and accept only needs the signal.
        emitter.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        activity.dismissDialog();
        activity.upDataAndClearSelect();
    }
}
