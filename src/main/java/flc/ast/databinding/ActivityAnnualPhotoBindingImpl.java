/*
 * Concrete binding for the annual-photo layout, with no variables or expressions, so binding
 * reduces to one dirty flag. invalidateAll raises it and schedules a rebind, executeBindings
 * lowers it, and hasPendingBindings reports it in between. The static map lists the child views
 * the binding machinery looks up by id.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAnnualPhotoBindingImpl extends ActivityAnnualPhotoBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three entries at indices 1 to 3, one per view the constructor receives.
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131299425, 2);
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
        // Runs outside the lock so the scheduled executeBindings can take it.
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
    public ActivityAnnualPhotoBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ViewPager2 viewPager) {
        super(bindingComponent, root, event1Container
            , event5Container
            , viewPager
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing else runs here, as the layout binds no expressions.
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
        // Any variableId is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
