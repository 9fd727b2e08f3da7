/*
 * Binding for the album-manage screen, which, unlike the flat bindings, contains an included
 * item_select_head layout bound as selectHead. Every bind step is forwarded to that child:
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner act on this binding and
 * then on selectHead, so the pair stays in step. A change reported by the child arrives through
 * onFieldChange with local field id 0 and sets a dirty bit here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.sticky.StickyHeadContainer;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityAlbumManageBindingImpl extends ActivityAlbumManageBinding {

    /**
     * 15 is the number of view slots the binding tracks; every index used below must stay under
     * it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Inside the view at index 1, the item_select_head layout is included and its binding
        // fills slot 2; the last array holds that layout's resource id.
        sIncludes.setIncludes(1, 
            new String[] {"item_select_head"},
            new int[] {2},
            new int[] {2131494520});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at index 3 because slot 2 is taken by the included head; the
        // highest, 14, is the last of the 15 slots.
        sViewsWithIds.put(2131296519, 3);
        sViewsWithIds.put(2131297655, 4);
        sViewsWithIds.put(2131296698, 5);
        sViewsWithIds.put(2131296418, 6);
        sViewsWithIds.put(2131297572, 7);
        sViewsWithIds.put(2131297864, 8);
        sViewsWithIds.put(2131297873, 9);
        sViewsWithIds.put(2131297897, 10);
        sViewsWithIds.put(2131297868, 11);
        sViewsWithIds.put(2131297618, 12);
        sViewsWithIds.put(2131297889, 13);
        sViewsWithIds.put(2131297890, 14);
    }

    /**
     * Bit 0x1 is set when the included head reports a change, and bit 0x2 is set by invalidateAll;
     * any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child is bound after this binding's flags are cleared, so one rebind also flushes
        // the head's pending work.
        ViewDataBinding.executeBindingsOn(selectHead);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and drops any earlier 0x1, since a full rebind covers a head change
                // too.
                mDirtyFlags = 2;
        }
        // The child is invalidated as well; without this it would keep stale bindings after a full
        // rebind of the parent.
        selectHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, so callers need only ask
        // the parent.
        if (selectHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included head observes LiveData with the same owner as this binding.
        selectHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectHead binding; any other id is refused.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectHead((ItemSelectHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectHead(ItemSelectHeadBinding selectHead, int fieldId) {
        // Only fieldId 0 (the whole child object changing) marks this binding dirty; other
        // property ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ActivityAlbumManageBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            StkEvent1Container event1Container, ItemSelectHeadBinding selectHead, AppCompatImageView imageView, Flow firstFlow,
            Flow secondFlow, RecyclerView recyclerView, StickyHeadContainer stickyHeadContainer, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
            TextView sixthTextView) {
        super(bindingComponent, root, constraintLayout, event1Container, selectHead, imageView, firstFlow, secondFlow,
                recyclerView, stickyHeadContainer, firstTextView, secondTextView, thirdTextView, fourthTextView,
                fifthTextView, sixthTextView);
    }
}
