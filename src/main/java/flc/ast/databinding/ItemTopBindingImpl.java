/*
 * Binds one AlbumEntity to a row whose root LinearLayout holds a RoundImageView and a TextView.
 * setVariable stores the entity and sets a dirty bit, and invalidateAll sets another bit. Each
 * then asks for a rebind. executeBindings takes and clears the bits under the object's lock, then
 * passes the entity's cover to BindingAdapters.loadImage and its name to the TextView. A null
 * entity passes null for both.
 */
package flc.ast.databinding;

import image.model.AlbumEntity;
import binding.BindingAdapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import stark.common.basic.view.RoundImageView;

public class ItemTopBindingImpl extends ItemTopBinding {

    /**
     * Bit 0x1 marks a new topData and bit 0x2 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public final TextView mboundView2;

    public ItemTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three tagged views into an array indexed 0 to 2, and
        // the private constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private ItemTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (RoundImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = ((TextView) bindings[2]);
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                mTopData = (AlbumEntity) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setVariable that runs during
            // this pass sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topDataCover = null;
        java.lang.String topDataName = null;
        AlbumEntity topData = mTopData;

        if ((dirtyFlags & 0x3L) != 0) {


            if (topData != null) {
                // read topData.cover
                topDataCover = topData.cover;
                // read topData.name
                topDataName = topData.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, topDataCover);
            TextViewBindingAdapter.setText(this.mboundView2, topDataName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
