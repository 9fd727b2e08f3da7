/*
 * Header row binding with no variables: the constructor only forwards the two views, and
 * executeBindings just clears the dirty flags. invalidateAll sets bit 0x1 and requests a rebind,
 * which hasPendingBindings reports until executeBindings runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class ItemSelectHeadBindingImpl extends ItemSelectHeadBinding {

    /**
     * Maps two keys to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297878, 1);
        sViewsWithIds.put(2131296712, 2);
    }

    /**
     * No view lookup or invalidateAll runs here, so mDirtyFlags starts at 0 and no rebind is
     * pending until invalidateAll is called.
     */
    public ItemSelectHeadBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView tvDate, TextView tvSelectAll) {
        super(bindingComponent, root, tvDate, tvSelectAll);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
