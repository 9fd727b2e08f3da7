/*
 * Concrete binding for the password-entry dialog that keeps only a dirty flag. invalidateAll sets
 * it to 1 and requests a rebind. hasPendingBindings reports a nonzero flag, and executeBindings
 * resets it to 0. No variables are stored and no view is touched while binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class DialogEnterPasswordBindingImpl extends DialogEnterPasswordBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four keys paired with slots 1 to 4. The first two keys match the first two of the
        // security-question dialog's table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296704, 1);
        sViewsWithIds.put(2131296707, 2);
        sViewsWithIds.put(2131296517, 3);
        sViewsWithIds.put(2131297876, 4);
    }

    public DialogEnterPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatEditText passwordInput, AppCompatImageView eyeIcon, AppCompatImageView closeIcon,
            TextView confirmText) {
        // The views are forwarded in the base constructor's order, so the eye and close icons keep
        // their positions.
        super(bindingComponent, root, passwordInput, eyeIcon, closeIcon, confirmText);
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
            // Every id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the bind pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
