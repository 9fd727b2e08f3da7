/*
 * Binds a selectable video cell: a thumbnail from the entity path, a duration label and a TextView
 * for a separate text variable. setVariable stores the entity under bit 0x1 and the text under
 * 0x2, and invalidateAll sets 0x4. executeBindings refreshes thumbnail and duration under mask 0x5
 * and the text under mask 0x6. A duration of zero, a null entity included, hides the duration
 * label with GONE.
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

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkConstraintLayout;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit so all three views are bound on the first pass.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public final AppCompatTextView mboundView2;
    public final StkTextView mboundView3;

    static {
        // The single keyed entry fills slot 4, read as an image view in the constructor.
        sViewsWithIds.put(2131296729, 4);
    }

    public ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, thumbnail 1, text 2, duration label 3 and the keyed view 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        // bound view 4 is only type-checked, it is not bound to any variable
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((RoundImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((AppCompatTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((StkTextView) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, matched by both the 0x5 and 0x6 masks.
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
        // Id 4 holds the media entity and id 2 the text; other ids return false and change
        // nothing.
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
            // Reading and zeroing under one lock means a variable set during the pass raises a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        SelectMediaEntity media = mMedia;
        // Defaults cover a missing entity: duration 0 and path null.
        long mediaDuration = 0;
        java.lang.String text = mText;
        java.lang.String mediaPath = null;
        boolean isInvisible = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // Both getters run only when the entity is non-null.
                if (media != null) {
                    // read media.duration
                    mediaDuration = media.getDuration();
                    // read media.path
                    mediaPath = media.getPath();
                }


                // read media.duration == 0
                isInvisible = (mediaDuration) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(isInvisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the duration label is hidden (GONE) for media without a duration
        int mboundView3VISIBLE = View.VISIBLE;
        // Duration 0 gives GONE and any nonzero value keeps VISIBLE; the value is applied only
        // when 0x1 or 0x4 is dirty.
        if (isInvisible) {
                    mboundView3VISIBLE = View.GONE;
        }
        // Setting only the entity gives flags 0x1: 0x1 & 0x5 is nonzero, so thumbnail and duration
        // refresh, while 0x1 & 0x6 is 0, so the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, mediaPath);
            this.mboundView3.setText(TimeUtil.getMmss(mediaDuration));
            this.mboundView3.setVisibility(mboundView3VISIBLE);
        }
        // Runs for the text bit 0x2 or the refresh bit 0x4, independent of the media block.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
