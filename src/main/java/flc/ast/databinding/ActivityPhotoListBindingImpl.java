/*
 * Concrete binding for the photo-list layout, with no variables or expressions, so binding is one
 * dirty flag. invalidateAll raises it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between. The static map lists the three id-matched child views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoListBindingImpl extends ActivityPhotoListBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 3, one per view the constructor receives.
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131297661, 2);
        sViewsWithIds.put(2131296520, 3);
    }

    /**
     * 1 after invalidateAll, 0 after executeBindings; guarded by synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called outside the lock so the scheduled executeBindings can take it.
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
    public ActivityPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, StkRecycleView recycleView) {
        super(bindingComponent, root, event1Container
            , event5Container
            , recycleView
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is reset.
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
        // Reports any variableId as set; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
