/*
 * Concrete binding for the puzzle screen that keeps only a dirty flag. invalidateAll sets it to 1
 * and requests a rebind. hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it. No variables are stored and no view is written during binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySubPuzzleBindingImpl extends ActivitySubPuzzleBinding {

    /**
     * Four keys paired with slots 1 to 4. The first two keys are the same numbers as in the
     * zoomable-image binding's table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297788, 1);
        sViewsWithIds.put(2131296519, 2);
        sViewsWithIds.put(2131297609, 3);
        sViewsWithIds.put(2131297616, 4);
    }

    public ActivitySubPuzzleBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, PuzzleView puzzleView, RecyclerView recyclerView, TitleView titleView) {
        // Views are forwarded by position in the base constructor's order: container, puzzle view,
        // recycler view, then title.
        super(bindingComponent, root, container, puzzleView, recyclerView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks the binding fully dirty until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is the entire bind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
