/*
 * Concrete binding for the puzzle-works layout, with no variables or expressions, so binding is
 * one dirty flag. invalidateAll raises it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between. The static map lists the child views looked up by id.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPuzzleWorksBindingImpl extends ActivityPuzzleWorksBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four entries at indices 2 to 5, matching the four views the constructor takes; index 1
        // has no id entry in this map.
        sViewsWithIds.put(2131297556, 2);
        sViewsWithIds.put(2131296519, 3);
        sViewsWithIds.put(2131297659, 4);
        sViewsWithIds.put(2131296520, 5);
    }

    /**
     * 1 while a rebind is pending; read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Requested after the lock is released, so the rebind can take it.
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
    public ActivityPuzzleWorksBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, View placeholderView, StkRecycleView recycleView) {
        super(bindingComponent, root, event1Container
            , event5Container
            , placeholderView
            , recycleView
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, as no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is refused.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variableId is reported as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }
}
