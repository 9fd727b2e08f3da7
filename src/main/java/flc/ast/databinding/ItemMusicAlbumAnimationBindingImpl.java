/*
 * Fills a row with a PhotoMovieItem's icon resource and title. Storing the item through
 * setVariable sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the word under
 * the lock and rewrites both views when either bit was set. Because the constructor ends by
 * invalidating, the views are written once even before any item arrives.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import bean.PhotoMovieItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMusicAlbumAnimationBindingImpl extends ItemMusicAlbumAnimationBinding  {



    // views
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;

    public ItemMusicAlbumAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots fill the bindings array: the root layout at 0, the icon at 1 and the title
        // at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMusicAlbumAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called once all view fields are assigned; it sets the flags to 0x2, so the first pass is
        // not skipped by the 0x3 mask.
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
        boolean variableSet = true;
        // Only id 3 stores a value, and a non-PhotoMovieItem throws ClassCastException at the
        // cast. Other ids return false.
        if (3 == variableId) {
            this.item = (PhotoMovieItem) variable;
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
        // The flags are copied and zeroed as one locked step, so a setVariable during the pass is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoMovieItem item = this.item;

        // Boxed and left null when item is null, so loadImage then receives null rather than 0.
        Integer itemIconRes = null;
        String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, itemIconRes);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
