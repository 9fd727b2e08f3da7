/*
 * Concrete binding for a screen built from two event containers, an image view and two lists, with
 * a click listener as its only variable. Its binding work is limited to a dirty flag.
 * invalidateAll raises the flag and asks the base class to rebind. hasPendingBindings reports
 * whether the flag is nonzero, and executeBindings clears it without writing to any view.
 * setVariable accepts id 1 only.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    /**
     * Static table pairing six int keys with slot numbers 1 through 6, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131297663, 2);
        sViewsWithIds.put(2131296520, 3);
        sViewsWithIds.put(2131297896, 4);
        sViewsWithIds.put(2131297650, 5);
        sViewsWithIds.put(2131296720, 6);
    }

    public ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView imageView,
            RecyclerView recyclerView, StkRecycleView stkRecycleView) {
        super(bindingComponent, root, event1Container, event5Container, imageView, recyclerView, stkRecycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here 0x2 marks the binding as fully dirty. Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock covers only the flag write.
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
        boolean variableSet = true;
        // Variable id 1 holds the click listener
        if (1 == variableId) {
            // The cast throws ClassCastException if an object that is not a listener arrives under
            // id 1. A null value is accepted and clears the listener.
            this.mClickListener = (View.OnClickListener) variable;
        }
        else {
            // Unknown ids return false instead of throwing, and the stored listener stays as it
            // was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change does not request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the whole bind pass; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
