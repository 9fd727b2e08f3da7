/*
 * Concrete binding for the music-history layout, with no variables, so binding is one dirty flag.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityMusicHistoryBindingImpl extends ActivityMusicHistoryBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A single entry at index 1, for the one RecyclerView the constructor takes.
        sViewsWithIds.put(2131297654, 1);
    }

    /**
     * 1 means a rebind is pending; accessed only under synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public ActivityMusicHistoryBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, as nothing is bound.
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
        // Reports any variableId as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }
}
