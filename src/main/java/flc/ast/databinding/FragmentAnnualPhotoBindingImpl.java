/*
 * Concrete binding for the yearly photo list that keeps only a dirty flag. invalidateAll sets it
 * to 1 and asks for a rebind. hasPendingBindings reports a nonzero flag, and executeBindings
 * clears it without touching the list or the text.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAnnualPhotoBindingImpl extends FragmentAnnualPhotoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two keys paired with slots 1 and 2, built when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297901, 1);
        sViewsWithIds.put(2131297656, 2);
    }

    public FragmentAnnualPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, TextView emptyText) {
        // Forwarded by position: list first, then empty text.
        super(bindingComponent, root, recyclerView, emptyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the whole binding dirty.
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
        boolean variableSet = true;
            // Every id is reported as set, and the value is dropped.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bind pass only resets the flag, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
