/*
 * Binds a selectable media cell: a thumbnail loaded from the entity path and a TextView showing a
 * separate text variable. setVariable stores the entity under bit 0x1 and the text under bit 0x2,
 * and invalidateAll sets 0x4. executeBindings reloads the thumbnail when 0x1 or 0x4 is set (mask
 * 0x5) and rewrites the text when 0x2 or 0x4 is set (mask 0x6), so changing one variable leaves
 * the other view untouched.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits, so both views are bound on the first pass.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public final AppCompatTextView mboundView2;

    static {
        // The one keyed entry fills slot 3, which the constructor reads as an image view.
        sViewsWithIds.put(2131296729, 3);
    }

    public ItemSelectPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, thumbnail at 1, text at 2 and the keyed view at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // bound view 3 is only type-checked, it is not bound to any variable
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((RoundImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((AppCompatTextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered by both the 0x5 and 0x6 masks.
                mDirtyFlags = 4L;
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
        // Id 4 carries the media entity and id 2 the text; any other id returns false.
        if (4 == variableId) {
            this.mMedia = (SelectMediaEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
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
            // Snapshot and reset share the lock with setVariable, so updates made during a pass
            // set fresh bits.
            mDirtyFlags = 0;
        }
        SelectMediaEntity media = mMedia;
        java.lang.String text = mText;
        java.lang.String mediaPath = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Without an entity the path stays null and is still passed to loadImage.
                if (media != null) {
                    // read media.path
                    mediaPath = media.getPath();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, mediaPath);
        }
        // Setting only the text gives flags 0x2: 0x2 & 0x5 is 0, so the image is not reloaded,
        // while 0x2 & 0x6 is 0x2, so the text is written.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
