/*
 * Loads every medium (AlbumMode.ALL) in the background and groups the media by year for the annual
 * photo screen. doBackground emits an ArrayMap from a year string to that year's list of entities.
 * accept dismisses the loading dialog, stores the map as the view model's media value and then
 * passes it to showMapData.
 */
package app.ast.activity;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import constant.AlbumMode;
import ads.adapter.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public final class AnnualPhotoLoadCallback implements RxUtil.Callback {
    public final AnnualPhotoActivity activity;

    public AnnualPhotoLoadCallback(AnnualPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        Map map = (Map) obj;
        AnnualPhotoActivity annualPhotoActivity = activity;
        annualPhotoActivity.dismissDialog();
        // The map is put into the view model before the activity renders it.
        AnnualPhotoActivity.getViewModel(annualPhotoActivity).media.setValue(map);
        AnnualPhotoActivity.showMapData(annualPhotoActivity, map);
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        ArrayMap mediaByYear = new ArrayMap();
        // Group all media by year
        Iterator it = MediaLoader.loadMedia(activity.mContext, AlbumMode.ALL).iterator();
        while (it.hasNext()) {
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) it.next();
            // The year key comes from the file's last-modified time on disk, not from the media
            // store's dateAdded used on the album management screen.
            String year = TimeUtil.getCnYyyy(FileUtils.getFileLastModified(selectMediaEntity.getPath()));
            ArrayList yearMedia = (ArrayList) mediaByYear.get(year);
            // The first medium of a year creates that year's list; later media of the same year
            // are appended, keeping loadMedia's order within each year.
            if (yearMedia == null) {
                yearMedia = new ArrayList();
                mediaByYear.put(year, yearMedia);
            }
            yearMedia.add(selectMediaEntity);
        }
        observableEmitter.onNext(mediaByYear);
    }
}
