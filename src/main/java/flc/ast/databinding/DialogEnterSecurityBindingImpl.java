/*
 * Concrete binding for the security-answer dialog whose only state is a dirty flag. invalidateAll
 * sets it to 1 and asks for a rebind. hasPendingBindings reports a nonzero flag, and
 * executeBindings clears it. No variables are kept and no view is written during binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class DialogEnterSecurityBindingImpl extends DialogEnterSecurityBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four keys paired with slots 1 to 4. The first two keys match the password-entry dialog's
        // first two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296704, 1);
        sViewsWithIds.put(2131296707, 2);
        sViewsWithIds.put(2131297938, 3);
        sViewsWithIds.put(2131296514, 4);
    }

    public DialogEnterSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatEditText answerInput, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            TextView hintText) {
        // Arguments pass through by position: answer input, left icon, right icon, hint text.
        super(bindingComponent, root, answerInput, leftIcon, rightIcon, hintText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding fully dirty until the next bind pass.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
