/*
 * Concrete binding for the Nine layout, with no variables or expressions, so binding is one dirty
 * flag. invalidateAll raises it and schedules a rebind, executeBindings lowers it, and
 * hasPendingBindings reports it in between. The static map names the three id-matched child views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityNineBindingImpl extends ActivityNineBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 3, one per view the constructor receives.
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131296719, 2);
        sViewsWithIds.put(2131296454, 3);
    }

    /**
     * 1 while a rebind is pending, 0 after executeBindings; guarded by synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Scheduled outside the lock so executeBindings can acquire it.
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
    public ActivityNineBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImageView, StkEvent1Container event1Container, ImageViewTouch imageViewTouch) {
        super(bindingComponent, root, cropImageView
            , event1Container
            , imageViewTouch
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole bind step.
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
        // Any variableId is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
