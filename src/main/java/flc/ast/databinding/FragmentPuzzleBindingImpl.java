/*
 * Puzzle screen binding whose only variable is a click listener. Its dirty-flag word gates nothing
 * but hasPendingBindings, and no view is ever written. invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings clears the word. Both, like hasPendingBindings, read or write the
 * word only while holding the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentPuzzleBindingImpl extends FragmentPuzzleBinding {

    // view ids mapped to their binding slots
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296519,1);
        sViewsWithIds.put(2131296733,2);
        sViewsWithIds.put(2131296713,3);
        sViewsWithIds.put(2131296709,4);
        sViewsWithIds.put(2131296715,5);
        sViewsWithIds.put(2131296710,6);
        sViewsWithIds.put(2131297457,7);
        sViewsWithIds.put(2131297659,8);
        sViewsWithIds.put(2131296520,9);
    }

    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll runs; setting the listener
     * does not change it.
     */
    public long mDirtyFlags;

    /**
     * The two event containers, five image views, relative layout and list go to the base in this
     * exact order. Several arguments share a type, so reordering them would compile but silently
     * swap views.
     */
    public FragmentPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container eventContainer,
            StkEvent5Container secondEventContainer, AppCompatImageView firstImage, AppCompatImageView secondImage,
            AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage,
            RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, eventContainer, secondEventContainer, firstImage, secondImage, thirdImage,
                fourthImage, fifthImage, relativeLayout, recyclerView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 casts the value to a click listener, so a value of another type throws
        // ClassCastException. Any other id is refused with false and changes nothing.
        switch(variableId) {
            case 1:
                this.mClickListener = (View.OnClickListener) variable;
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
