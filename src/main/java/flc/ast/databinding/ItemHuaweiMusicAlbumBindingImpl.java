/*
 * Binding for a row showing a PhotoMovieItem's icon and title. setVariable with id 3 stores the
 * item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits under the lock, then writes both views whenever either bit was set. The constructor runs
 * invalidateAll, so a first pass happens even before an item is given.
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

/**
 * Binds the item's icon resource into the image view and its title into the text view.
 */
public class ItemHuaweiMusicAlbumBindingImpl extends ItemHuaweiMusicAlbumBinding  {



    // views
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;

    public ItemHuaweiMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 icon, 2 title; no view is looked up by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemHuaweiMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields, which is why onFieldChange can return false for every
        // call.
        super(bindingComponent, root, 0
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after setRootTag and after every view field is assigned, leaving the flags at 0x2
        // and requesting the first pass.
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
        // Any id but 3 returns false and leaves item untouched. A value that is not a
        // PhotoMovieItem throws ClassCastException at the cast.
        boolean variableSet = true;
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
        // Snapshot and reset happen together under the lock, so a change arriving mid-pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoMovieItem item = this.item;

        // Boxed, so a null item hands loadImage null rather than a resource id of 0.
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
