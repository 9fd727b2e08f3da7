package app.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import image.model.MediaItem;

import task.DelayedAction;

import flc.ast.sticky.StickyItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import comparator.FileSortComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Loads the private folder's files in the background and hands the adapter a list with a header
 * row before each day's items.
 */
public final class PrivateManageCallback implements RxUtil.Callback
{
    public final PrivateManageActivity activity;

    public PrivateManageCallback(PrivateManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj)
    {
        List list = (List) obj;
        StickyItemDecoration decoration = activity.mStickyItemDecoration;
        // Sticky headers turn off for a null or empty list.
        boolean hasItems = list != null && list.size() != 0;
        decoration.stickyEnabled = hasItems;
        if (!hasItems)
        {
            // This hides a header left over from earlier data while keeping its layout space.
            decoration.headContainer.setVisibility(View.INVISIBLE);
        }
        activity.mFileManageAdapter.setList(list);
        (new Handler()).postDelayed(new DelayedAction(this, 8), 200L);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter)
    {
        // An empty folder emits an empty list (RxJava refuses null values).
        List<File> list = FileUtils.listFilesInDir(PrivateManageActivity.getPath(activity), new FileSortComparator(1));
        if (list.size() == 0)
        {
            emitter.onNext(new ArrayList());
            return;
        }
        List items = new ArrayList();
        // The first file always opens a section: one header entry, then the same entity again as a
        // normal item.
        SelectMediaEntity first = activity.getSelectMediaEntity(list.get(0).getPath());
        items.add(new MediaItem(first, true));
        items.add(new MediaItem(first, false));
        // Each file is compared only with the one before it; the list is ordered by time above.
        for (int i = 1; i < list.size(); i++)
        {
            File file = list.get(i);
            SelectMediaEntity entity = activity.getSelectMediaEntity(file.getPath());
            long modified = FileUtils.getFileLastModified(file.getPath());
            long previousModified = FileUtils.getFileLastModified(list.get(i - 1).getPath());
            // A new day starts a new section with its own header
            boolean sameDay = TimeUtil.getCnYmd(previousModified).contains(TimeUtil.getCnYmd(modified));
            items.add(new MediaItem(entity, !sameDay));
            if (!sameDay)
            {
                items.add(new MediaItem(entity, false));
            }
        }
        emitter.onNext(items);
    }
}
