/*
 * Loads an image path into the RoundImageView at slot 1 of a FrameLayout row through
 * BindingAdapters.loadImage. setVariable stores the path and marks bit 0x1, invalidateAll marks
 * 0x2, and executeBindings consumes the flags and reloads when either bit is set. The path is
 * passed on as given, null included.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemPhoto2BindingImpl extends ItemPhoto2Binding {

    /**
     * Starts at -1 so every bit is set and a first binding pass is pending from construction.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public ItemPhoto2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root FrameLayout at 0 and the image view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Variable id 3 is the only one handled; any other id returns false with no change.
        if (3 == variableId) {
            this.mImagePath = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
            // Clearing the flags inside the lock lets a setVariable call made during binding queue
            // another pass.
            mDirtyFlags = 0;
        }
        String imagePath = mImagePath;

        // Mask 0x3 covers both the path bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, imagePath);
        }
    }
}
