package S;

import androidx.activity.result.ActivityResultCallback;

import com.stark.picselect.entity.SelectMediaEntity;

import app.ast.activity.MusicAlbumActivity;
import flc.ast.fragment.HuaweiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The music album's picker result: the picked photos go to MusicAlbumActivity with the transition
 * the fragment chose (null when none was, which the activity takes as SCALE_TRANS).
 */
public final class SelectResultHandler implements ActivityResultCallback<Object>
{
    public final HuaweiFragment fragment;

    public SelectResultHandler(HuaweiFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result)
    {
        // Unchecked cast: a result that is not a List throws here, and a list of other elements
        // throws ClassCastException in the loop below.
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) result;
        // A cancelled picker returns an empty list; nothing opens then.
        if (list == null || list.isEmpty())
        {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : list)
        {
            paths.add(entity.getPath());
        }
        // Paths keep the picker's order; mContext is read when the result arrives, not when the
        // handler was made.
        MusicAlbumActivity.goTo(fragment.mContext, paths, HuaweiFragment.getTransfer(fragment));
    }
}
