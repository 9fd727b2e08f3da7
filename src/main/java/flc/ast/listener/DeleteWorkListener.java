package flc.ast.listener;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import app.ast.activity.PuzzleWorksActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.fragment.PuzzleFragment;

import java.io.File;

/**
 * Confirm button of the "delete work" dialog: deletes the work's file and drops its item. Kind 1
 * is a PuzzleFragment host, kind 2 a PuzzleWorksActivity.
 */
public final class DeleteWorkListener implements View.OnClickListener
{
    public final int position;
    public final int kind;
    public final Object host;

    public DeleteWorkListener(int position, int kind, Object host)
    {
        this.position = position;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        // Every kind other than 1 is cast to PuzzleWorksActivity.
        StkBaseAdapter adapter = kind == 1
                ? PuzzleFragment.getWorksAdapter((PuzzleFragment) host)
                : PuzzleWorksActivity.getWorksAdapter((PuzzleWorksActivity) host);
        // The position is fixed when the listener is made. The item is read before removeAt,
        // because afterwards that position holds another item.
        File file = (File) adapter.getItem(position);
        FileUtils.delete(file);
        adapter.removeAt(position);
    }
}
