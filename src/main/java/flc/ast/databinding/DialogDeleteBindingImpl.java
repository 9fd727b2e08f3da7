/*
 * Concrete binding for the delete dialog whose only state is a dirty flag. invalidateAll sets it
 * to 1 and requests a rebind. hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it. No variables are kept and no view is changed while binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three keys paired with slots 1 to 3, built when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297869, 1);
        sViewsWithIds.put(2131297863, 2);
        sViewsWithIds.put(2131297885, 3);
    }

    public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView confirmText,
            TextView messageText, StkTextView titleText) {
        // Arguments pass through by position: confirm, message, then title.
        super(bindingComponent, root, confirmText, messageText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout being dirty.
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
            // Reports any variable as set while keeping nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
