/*
 * Concrete binding for the zoomable-image screen that carries no variables or expressions, only a
 * dirty flag. invalidateAll sets the flag to 1 and requests a rebind. hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySubPinctBindingImpl extends ActivitySubPinctBinding {

    /**
     * Three keys paired with slots 1 to 3, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297788, 1);
        sViewsWithIds.put(2131296519, 2);
        sViewsWithIds.put(2131297687, 3);
    }

    public ActivitySubPinctBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, SubsamplingScaleImageView imageView, TitleView titleView) {
        super(bindingComponent, root, container, imageView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding stores no variables that would need
                // bits of their own.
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
        // Every id and value is reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // After this reset, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
