/*
 * Concrete binding for the photo-details layout: an image, a VideoView with play controls, a
 * SeekBar, time labels and action TextViews, with no variables or expressions bound. The bind
 * cycle is one dirty flag that invalidateAll raises, executeBindings clears and hasPendingBindings
 * reads. The static map names the id-matched child views, and the constructor forwards its views
 * to the superclass in the order received.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPhotoDetailsBindingImpl extends ActivityPhotoDetailsBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fifteen entries at indices 1 to 15; each index must stay unique within this map.
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131296699, 2);
        sViewsWithIds.put(2131296548, 3);
        sViewsWithIds.put(2131299417, 4);
        sViewsWithIds.put(2131296724, 5);
        sViewsWithIds.put(2131297872, 6);
        sViewsWithIds.put(2131297678, 7);
        sViewsWithIds.put(2131297886, 8);
        sViewsWithIds.put(2131296418, 9);
        sViewsWithIds.put(2131297572, 10);
        sViewsWithIds.put(2131297864, 11);
        sViewsWithIds.put(2131297874, 12);
        sViewsWithIds.put(2131297897, 13);
        sViewsWithIds.put(2131297868, 14);
        sViewsWithIds.put(2131297652, 15);
    }

    /**
     * 1 means a rebind is pending, 0 means none; every access is under synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing, since only one pending state exists.
                mDirtyFlags = 1;
        }
        // Requested after the lock is released, so the rebind does not wait on this call.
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
    /**
     * Twelve views after the root, forwarded as given; the superclass decides which field each one
     * fills.
     */
    public ActivityPhotoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, FrameLayout flPlay, RoundImageView ivImage, ImageView ivPlay, SeekBar seekBar, TextView tvCollect, TextView tvDelete, TextView tvPlayTime, TextView tvHide, TextView tvDuration, TextView tvShare, VideoView videoView) {
        super(bindingComponent, root, event1Container
            , flPlay
            , ivImage
            , ivPlay
            , seekBar
            , tvCollect
            , tvDelete
            , tvPlayTime
            , tvHide
            , tvDuration
            , tvShare
            , videoView
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag reset is the entire bind step, so hasPendingBindings turns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is refused.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variableId is reported as set, but the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
