/*
 * Binds an AlbumEntity to a row: the cover path goes to a rounded image, the number of paths
 * becomes text and the name fills the title. setVariable stores albumItem and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the word, redrawing all three views
 * if either bit is set. The constructor invalidates last, so the first pass runs even without an
 * item.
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

public class ItemAlbumBindingImpl extends ItemAlbumBinding  {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Of the five slots mapBindings fills, this entry places the view carrying this id in slot
        // 4.
        sViewsWithIds.put(2131297646,4);
    }
    // views
    public final RoundImageView mboundView1;
    public final TextView mboundView3;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The super call takes slot 2 as titleView, which is why its tag is cleared only after that
     * call. Slot 1 is the cover and slot 3 the count.
     */
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Records this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Comes last so every view field exists before the rebind; the flags become 0x2, which
        // passes the 0x3 mask.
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
        // Id 3 only. A non-AlbumEntity value throws ClassCastException at the cast, other ids
        // return false, and a stored null later yields the count "0".
        boolean variableSet = true;
        if (3 == variableId) {
            this.albumItem = (AlbumEntity) variable;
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
        // Snapshot and clear happen in one locked step, so a change made during the pass sets a
        // bit that the next pass sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumEntity albumItem = this.albumItem;

        int albumItemSizeToString = 0;
        String stringValueAlbumItem = null;
        String albumItemCoverPath = null;
        String albumItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getPaths() must not be null for a non-null item. For example, 5 paths become
                // "5"; a null albumItem leaves name and cover null and shows "0".
                if (albumItem != null) {
                    // read albumItem.getPaths().size()
                    albumItemSizeToString = albumItem.getPaths().size();
                    // read albumItem.cover
                    albumItemCoverPath = albumItem.cover;
                    // read albumItem.name
                    albumItemName = albumItem.name;
                }


                // read ("") + (albumItem.getPaths().size())
                stringValueAlbumItem = ("") + (albumItemSizeToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, albumItemCoverPath);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueAlbumItem);
            TextViewBindingAdapter.setText(this.titleView, albumItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumItem
        flag 1 (0x2L): null
    flag mapping end*/
}
