/*
 * Concrete binding for the rename dialog that tracks only a dirty flag. invalidateAll sets it to 1
 * and requests a rebind. hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it. Nothing is bound to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four keys paired with slots 1 to 4, built once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297893, 1);
        sViewsWithIds.put(2131296515, 2);
        sViewsWithIds.put(2131297891, 3);
        sViewsWithIds.put(2131297892, 4);
    }

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText nameInput,
            StkTextView cancelText, StkTextView confirmText, TextView titleText) {
        // Forwarded in base constructor order: name input, cancel, confirm, title.
        super(bindingComponent, root, nameInput, cancelText, confirmText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks everything dirty.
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
            // Any id is reported as set, and the value is not kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
