package task;

import app.ast.activity.AlbumManageActivity;
import app.ast.activity.AlbumManageLoadCallback;
import app.ast.activity.PrivateManageCallback;

import flc.ast.sticky.StickyItemDecoration;

/**
 * Runs a little after a list was loaded: the loading dialog goes and the pinned header is bound
 * again. type 7 is posted by AlbumManageLoadCallback, 8 by PrivateManageCallback.
 */
public final class DelayedAction implements Runnable
{
    public final Object host;
    public final int type;

    public DelayedAction(Object host, int type)
    {
        this.host = host;
        this.type = type;
    }

    @Override
    public void run()
    {
        AlbumManageActivity activity;
        switch (this.type)
        {
            case 7:
                activity = ((AlbumManageLoadCallback) this.host).activity;
                break;
            // Every type other than 7 is cast to PrivateManageCallback.
            default:
                activity = ((PrivateManageCallback) this.host).activity;
                break;
        }
        // The dialog goes first, then the header is unbound, then the redraw binds it to the new
        // data.
        activity.dismissDialog();
        StickyItemDecoration.resetStickyPosition(activity.mStickyItemDecoration);
        // The next draw binds the pinned header again.
        activity.mDataBinding.recyclerView.invalidate();
    }
}
