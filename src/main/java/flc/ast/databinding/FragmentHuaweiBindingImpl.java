/*
 * Fragment binding that accepts a click listener through setVariable and keeps a dirty-flag word,
 * but never writes to any view. invalidateAll sets bit 0x2 and requests a rebind, executeBindings
 * clears the word, and hasPendingBindings reports whether it is non-zero; all three touch the word
 * only under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentHuaweiBindingImpl extends FragmentHuaweiBinding {

    // view ids mapped to their binding slots
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296717,1);
        sViewsWithIds.put(2131296519,2);
        sViewsWithIds.put(2131297665,3);
        sViewsWithIds.put(2131296718,4);
        sViewsWithIds.put(2131297654,5);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * The two image views share a type, as do the two lists, so swapping same-typed arguments
     * would still compile yet hand the base the wrong views.
     */
    public FragmentHuaweiBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container eventContainer,
            AppCompatImageView firstImage, AppCompatImageView secondImage, RecyclerView firstList, RecyclerView secondList) {
        super(bindingComponent, root, eventContainer, firstImage, secondImage, firstList, secondList);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 1 is taken, and the value is stored on the inherited listener field without
        // requesting a rebind. Any other id returns false.
        switch(variableId) {
            case 1:
                this.mClickListener = (View.OnClickListener) variable;
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
