/*
 * Loads the path of a SelectMediaEntity into the RoundImageView at slot 1 of a LinearLayout item.
 * setVariable stores the entity under bit 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings swaps the flags to zero under the lock, reads the path from a non-null entity
 * and calls BindingAdapters.loadImage when either bit is set.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;

public class ItemSelectBottomBindingImpl extends ItemSelectBottomBinding {

    /**
     * -1 marks every bit dirty so the first pass runs after construction.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public ItemSelectBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the LinearLayout root at 0 and the thumbnail at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((RoundImageView) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // This binding answers to variable id 4, not 3; any other id returns false.
        if (4 == variableId) {
            this.mMedia = (SelectMediaEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as setVariable keeps a concurrent update from being
            // lost.
            mDirtyFlags = 0;
        }
        SelectMediaEntity media = mMedia;
        java.lang.String mediaPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves mediaPath null, and loadImage is still called with it.
                if (media != null) {
                    // read media.path
                    mediaPath = media.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, mediaPath);
        }
    }
}
