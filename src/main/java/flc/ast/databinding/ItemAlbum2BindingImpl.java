/*
 * Fills an album row from an AlbumEntity: the cover path goes to a rounded image, the path count
 * becomes text and the name fills the title. setVariable stores the entity and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the word, then redraws all
 * three views when either bit was present.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import image.model.AlbumEntity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import stark.common.basic.view.RoundImageView;

public class ItemAlbum2BindingImpl extends ItemAlbum2Binding  {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings builds five slots, and this single entry puts the view with this id into
        // slot 4.
        sViewsWithIds.put(2131297646,4);
    }
    // views
    public final RoundImageView mboundView1;
    public final TextView mboundView3;

    public ItemAlbum2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The super call assigns slot 2 as titleView, so its tag can only be cleared afterwards. Slot
     * 1 is the cover image and slot 3 the count text.
     */
    private ItemAlbum2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                );
        final FrameLayout frameLayout = (FrameLayout) bindings[4]; // warning unused
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is requested; afterwards the
        // flags are 0x2, which passes the 0x3 mask in executeBindings.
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
        // Only id 3 is taken, and a non-AlbumEntity value throws ClassCastException at the cast. A
        // null item is accepted and later yields the count "0".
        boolean variableSet = true;
        if (3 == variableId) {
            this.item = (AlbumEntity) variable;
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
        // Reads and clears the flags in one locked step, so a setVariable arriving during binding
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumEntity item = this.item;

        int itemSizeToString = 0;
        String stringValueItem = null;
        String stringValueItemCoverPath = null;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null item, getPaths() must return a list. For example, 12 paths
                // produce the text "12"; a null item leaves the count at 0 and the name and cover
                // null.
                if (item != null) {
                    // read item.getPaths().size()
                    itemSizeToString = item.getPaths().size();
                    // read item.cover
                    stringValueItemCoverPath = item.cover;
                    // read item.name
                    itemName = item.name;
                }


                // read ("") + (item.getPaths().size())
                stringValueItem = ("") + (itemSizeToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, stringValueItemCoverPath);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueItem);
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
