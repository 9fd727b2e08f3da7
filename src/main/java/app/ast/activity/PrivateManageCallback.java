package app.ast.activity;

import android.os.Handler;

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

    public PrivateManageCallback(PrivateManageActivity a)
    {
        activity = a;
    }

    @Override
    public final void accept(Object obj)
    {
        List list = (List) obj;
        PrivateManageActivity activity1 = activity;
        StickyItemDecoration decoration = activity1.mStickyItemDecoration;
        boolean flag;
        // Sticky headers turn off for a null or empty list, which doesn't apply to a list that has
        // items.
        if (list != null && list.size() != 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        decoration.stickyEnabled = flag;
        if (!flag)
        {
            // 4 is View.INVISIBLE; it hides a header left over from earlier data while keeping its
            // layout space.
            decoration.headContainer.setVisibility(4);
        }
        activity1.mFileManageAdapter.setList(list);
        (new Handler()).postDelayed(new DelayedAction(this, 8), 200L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableemitter)
    {
        PrivateManageActivity activity1 = activity;
        // An empty folder emits an empty list (RxJava refuses null values).
        List list = FileUtils.listFilesInDir(PrivateManageActivity.getPath(activity1), new FileSortComparator(1));
        if (list.size() == 0)
        {
            observableemitter.onNext(new ArrayList());
            return;
        }
        List list1 = new ArrayList();
        // The first file always opens a section: one header entry, then the same entity again as a
        // normal item.
        SelectMediaEntity selectmediaentity = activity1.getSelectMediaEntity(((File) list.get(0)).getPath());
        list1.add(new MediaItem(selectmediaentity, true));
        list1.add(new MediaItem(selectmediaentity, false));
        // Each file is compared only with the one before it; the list is ordered by time above.
        for (int i = 1; i < list.size(); i++)
        {
            File file = (File) list.get(i);
            SelectMediaEntity selectmediaentity1 = activity1.getSelectMediaEntity(file.getPath());
            long l = FileUtils.getFileLastModified(file.getPath());
            long l1 = FileUtils.getFileLastModified(((File) list.get(i - 1)).getPath());
            // A new day starts a new section with its own header
            boolean flag = TimeUtil.getCnYmd(l1).contains(TimeUtil.getCnYmd(l));
            list1.add(new MediaItem(selectmediaentity1, !flag));
            if (!flag)
            {
                list1.add(new MediaItem(selectmediaentity1, false));
            }
        }
        observableemitter.onNext(list1);
    }
}
