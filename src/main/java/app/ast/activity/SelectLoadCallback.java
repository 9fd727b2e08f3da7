/*
 * Loads the media for the select screen: doBackground queries MediaLoader with the activity's mode
 * and emits the list, and accept hands that list to the screen's adapter.
 */
package app.ast.activity;

import ads.adapter.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectLoadCallback implements RxUtil.Callback {

    public final SelectActivity activity;

    public SelectLoadCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        SelectActivity.getSelectAdapter(activity).setList((List) obj);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(activity.mContext, SelectActivity.getMode(activity)));
    }
}
