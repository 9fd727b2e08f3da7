/*
 * Concrete binding for the music-album layout: a GL texture view, tab and panel LinearLayouts and
 * three RecyclerViews, with no variables or expressions bound. Its bind cycle is a single dirty
 * flag that invalidateAll raises, executeBindings clears and hasPendingBindings reads. The static
 * map lists the id-matched child views, and the constructor passes its views to the superclass in
 * the order received.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen entries at indices 1 to 13; each index has to stay unique within this map.
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131297634, 2);
        sViewsWithIds.put(2131296565, 3);
        sViewsWithIds.put(2131297454, 4);
        sViewsWithIds.put(2131297450, 5);
        sViewsWithIds.put(2131297452, 6);
        sViewsWithIds.put(2131297448, 7);
        sViewsWithIds.put(2131297455, 8);
        sViewsWithIds.put(2131297653, 9);
        sViewsWithIds.put(2131297453, 10);
        sViewsWithIds.put(2131297666, 11);
        sViewsWithIds.put(2131297456, 12);
        sViewsWithIds.put(2131297657, 13);
    }

    /**
     * Nonzero means a rebind is pending; every access is under synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with 1 rather than OR-ing, as there is only one state
                // to mark.
                mDirtyFlags = 1;
        }
        // Asked for after the lock is released, so the rebind can take the lock without contention
        // from this call.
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
     * Twelve views after the root, forwarded unchanged; the superclass fixes which field each one
     * fills.
     */
    public ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, GLTextureView glTextureView, LinearLayout animTab, LinearLayout filterTab, LinearLayout musicTab, LinearLayout filterPanel, LinearLayout tabBar, LinearLayout animPanel, LinearLayout musicPanel, RecyclerView rvFilter, RecyclerView rvMusic, RecyclerView rvTransfer) {
        super(bindingComponent, root, event1Container
            , glTextureView
            , animTab
            , filterTab
            , musicTab
            , filterPanel
            , tabBar
            , animPanel
            , musicPanel
            , rvFilter
            , rvMusic
            , rvTransfer
            );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind step, so hasPendingBindings turns false until
            // the next invalidation.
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
        // Any variableId is reported as set, though the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
