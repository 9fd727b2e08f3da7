/*
 * Concrete binding for the album layout, with no variables or expressions, so its whole bind cycle
 * is one dirty flag. invalidateAll raises the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still raised in between. The static map tells
 * the binding machinery which child views to look up by id.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three entries, matching the three views the constructor receives, at indices 1 to 3.
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131297662, 2);
        sViewsWithIds.put(2131296520, 3);
    }

    /**
     * 1 means a full rebind is pending, 0 means nothing is; it is read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the lock is released, so the scheduled rebind can take the same lock in
        // executeBindings.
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
    public ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView recyclerView) {
        super(bindingComponent, root, event1Container
            , event5Container
            , recyclerView
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the only work, as no expressions are bound; after this,
            // hasPendingBindings returns false until the next invalidateAll.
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
        // Reports any variableId as set; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
