/*
 * Loads the album's media in the background and turns it into a flat list for a sticky-header
 * list, where each day's run of media starts with a header entry. doBackground builds the list and
 * emits it. accept then receives the list, switches the sticky header on or off, gives the list to
 * the activity's adapter and schedules a follow-up action.
 */
package app.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.sticky.StickyItemDecoration;

import ads.adapter.MediaLoader;
import image.model.MediaItem;
import task.DelayedAction;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AlbumManageLoadCallback implements RxUtil.Callback {
    public final AlbumManageActivity activity;

    public AlbumManageLoadCallback(AlbumManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        AlbumManageActivity activity = this.activity;
        StickyItemDecoration stickyItemDecoration = activity.mStickyItemDecoration;
        // With no items the sticky header is disabled and hidden, so no stale date is left on screen.
        stickyItemDecoration.stickyEnabled = list != null && list.size() != 0;
        if (!stickyItemDecoration.stickyEnabled) {
            stickyItemDecoration.headContainer.setVisibility(View.INVISIBLE);
        }
        activity.mFileManageAdapter.setList(list);
        // A DelayedAction with code 7 is posted 200 ms later, on a Handler bound to the looper of
        // the thread running accept.
        new Handler().postDelayed(new DelayedAction(this, 7), 200L);
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        AlbumManageActivity activity = this.activity;
        // mMode selects which media loadMedia returns for this screen.
        ArrayList<SelectMediaEntity> mediaList = MediaLoader.loadMedia(activity.mContext, activity.mMode);
        // An empty result is sent as an empty list (RxJava refuses null values).
        if (mediaList.size() == 0) {
            observableEmitter.onNext(new ArrayList());
            return;
        }
        ArrayList arrayList = new ArrayList();
        // The first medium always opens the list, so it gets a header entry (true) and then its
        // own item entry (false), both built from the same entity.
        arrayList.add(new MediaItem(mediaList.get(0), true));
        arrayList.add(new MediaItem(mediaList.get(0), false));
        // Each medium is compared only with the one before it, so same-day media share one header
        // only when loadMedia returns them next to each other; e.g. days 3, 3, 4 give header,
        // item, item, header, item.
        for (int i = 1; i < mediaList.size(); i++) {
            // A new day starts a new header item
            if (!TimeUtils.millis2String(mediaList.get(i - 1).getDateAdded() * 1000L, "yyyy年MM月dd日").contains(TimeUtils.millis2String(mediaList.get(i).getDateAdded() * 1000L, "yyyy年MM月dd日"))) {
                arrayList.add(new MediaItem(mediaList.get(i), true));
                arrayList.add(new MediaItem(mediaList.get(i), false));
            } else {
                arrayList.add(new MediaItem(mediaList.get(i), false));
            }
        }
        observableEmitter.onNext(arrayList);
    }
}
