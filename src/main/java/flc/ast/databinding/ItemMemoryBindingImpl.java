/*
 * Shows one selected media entry by loading its path into a single image view. setVariable stores
 * the entity under id 3 and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears
 * the flags and reloads the image when either bit was set.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public class ItemMemoryBindingImpl extends ItemMemoryBinding  {



    // views
    public final AppCompatImageView mboundView1;

    public ItemMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the image at 1, with no views looked up by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor's last step, so the first pass sees flags 0x2 and calls loadImage even
        // while media is still null, passing a null path.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts id 3 only. A non-SelectMediaEntity value throws at the cast, and other ids
        // return false with nothing changed.
        boolean variableSet = true;
        if (3 == variableId) {
            this.media = (SelectMediaEntity) variable;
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
        // Taking and clearing the word in one locked block keeps a concurrent setVariable's bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectMediaEntity media = this.media;

        String mediaGetPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null media leaves the path null, and that null is what loadImage receives.
                if (media != null) {
                    // read media.getPath()
                    mediaGetPath = media.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, mediaGetPath);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
