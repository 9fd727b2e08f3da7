/*
 * Concrete binding for an album screen made of two event containers, four image views, a
 * RelativeLayout and three lists, with a click listener as its single variable. setVariable stores
 * the listener for id 1. Apart from that, the class only manages a dirty flag. invalidateAll sets
 * 0x2 and requests a rebind, hasPendingBindings reports any nonzero value, and executeBindings
 * resets it to 0 without writing to views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten keys paired with slots 1 to 10, filled once at class load. Two of the keys are also
        // used in the select screen's table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296519, 1);
        sViewsWithIds.put(2131296701, 2);
        sViewsWithIds.put(2131297635, 3);
        sViewsWithIds.put(2131296731, 4);
        sViewsWithIds.put(2131297664, 5);
        sViewsWithIds.put(2131296722, 6);
        sViewsWithIds.put(2131297660, 7);
        sViewsWithIds.put(2131296700, 8);
        sViewsWithIds.put(2131297649, 9);
        sViewsWithIds.put(2131296520, 10);
    }

    public FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView firstImageView,
            AppCompatImageView secondImageView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView,
            RelativeLayout relativeLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
            RecyclerView thirdRecyclerView) {
        // All ten views go to the base constructor by position. The four image views share one
        // type and the three lists share another, so a swap among them compiles but leaves the
        // fields pointing at the wrong views.
        super(bindingComponent, root, event1Container, event5Container, firstImageView, secondImageView,
                thirdImageView, fourthImageView, relativeLayout, firstRecyclerView, secondRecyclerView,
                thirdRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here 0x2 marks the binding fully dirty; any nonzero value counts as pending.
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
        // Starts as true and drops to false only when the id is not recognized.
        boolean variableSet = true;
        // Variable id 1 holds the click listener
        if (1 == variableId) {
            // The cast throws ClassCastException for an object under id 1 that is not a listener.
            // A null value clears the listener.
            this.mClickListener = (View.OnClickListener) variable;
        }
        else {
            // Other ids are rejected by returning false; the stored listener is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind pass; the listener is only held in a field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
