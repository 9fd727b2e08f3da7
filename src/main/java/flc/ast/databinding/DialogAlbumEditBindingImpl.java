/*
 * Concrete binding for the album-edit dialog that tracks only a dirty flag. invalidateAll sets it
 * to 1 and requests a rebind. hasPendingBindings reports a nonzero flag, and executeBindings
 * clears it without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class DialogAlbumEditBindingImpl extends DialogAlbumEditBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four keys paired with slots 1 to 4, filled once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299398, 1);
        sViewsWithIds.put(2131297911, 2);
        sViewsWithIds.put(2131297918, 3);
        sViewsWithIds.put(2131297916, 4);
    }

    public DialogAlbumEditBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the other bindings here, the caller chooses the observable-field count, and the
        // component is typed as a plain Object.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything dirty.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bind pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
