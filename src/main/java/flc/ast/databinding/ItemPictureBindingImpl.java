/*
 * Shows one media entry as a thumbnail plus a duration label in a StkConstraintLayout cell.
 * setVariable stores the SelectMediaEntity and sets bit 0x1, invalidateAll sets 0x2. Once either
 * bit is set, executeBindings reads path and duration, loads the thumbnail, writes the duration
 * through TimeUtil.getMmss and hides the label when the duration is zero. A null entity counts as
 * duration 0, so the label is hidden and the image gets a null path.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkConstraintLayout;

public class ItemPictureBindingImpl extends ItemPictureBinding {

    /**
     * -1 means all bits set, so the first pass binds both views.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView mboundView1;
    public final StkTextView mboundView2;
    public ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root layout at 0, thumbnail at 1, duration label at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((RoundImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((StkTextView) bindings[2]);
        this.mboundView2.setTag(null);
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
        // Only variable id 3 is accepted; others return false.
        if (3 == variableId) {
            this.mMedia = (SelectMediaEntity) variable;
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
            mDirtyFlags = 0;
        }
        SelectMediaEntity media = mMedia;
        // These defaults stand in for a missing entity: duration 0 and path null.
        long mediaDuration = 0;
        java.lang.String mediaPath = null;
        boolean isInvisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are called only for a non-null entity.
                if (media != null) {
                    // read media.path
                    mediaPath = media.getPath();
                    // read media.duration
                    mediaDuration = media.getDuration();
                }


                // read media.duration == 0
                isInvisible = (mediaDuration) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isInvisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // the duration label is hidden (GONE) for media without a duration
        int mboundView2VISIBLE = View.VISIBLE;
        // Visibility is computed outside the dirty check but applied only inside it; with no dirty
        // bits isInvisible stays false and nothing is written. Duration 0 gives GONE, while any
        // nonzero duration, negative included, keeps VISIBLE.
        if (isInvisible) {
                    mboundView2VISIBLE = View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, mediaPath);
            // The text is written even when the label is hidden, so it is already current if a
            // later entity has a duration.
            this.mboundView2.setText(TimeUtil.getMmss(mediaDuration));
            this.mboundView2.setVisibility(mboundView2VISIBLE);
        }
    }
}
