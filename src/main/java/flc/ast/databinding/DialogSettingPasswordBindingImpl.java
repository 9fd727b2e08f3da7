/*
 * Concrete binding for a password-setup dialog whose only binding work is giving the root
 * LinearLayout a square divider drawable. The public constructor calls mapBindings to collect the
 * root and six child views into a seven-slot array. It passes the children to the base class, then
 * calls invalidateAll so the first bind pass builds the divider. executeBindings copies and clears
 * the dirty bits under the lock, and it applies the divider only when bit 1 was set.
 */
package flc.ast.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.blankj.utilcode.util.SizeUtils;

public class DialogSettingPasswordBindingImpl extends DialogSettingPasswordBinding {

    /**
     * Pairs six keys with slots 1 to 6 of the array that mapBindings fills; slot 0 holds the root
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296704, 1);
        sViewsWithIds.put(2131296707, 2);
        sViewsWithIds.put(2131296517, 3);
        sViewsWithIds.put(2131296516, 4);
        sViewsWithIds.put(2131297938, 5);
        sViewsWithIds.put(2131296514, 6);
    }
    /**
     * Root LinearLayout taken from slot 0; it is the only view executeBindings writes to.
     */
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogSettingPasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: index 0 for the root plus the six indexes in sViewsWithIds. The null
        // argument means there are no included layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private DialogSettingPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are read out of numeric order to match the base constructor's parameters, for
        // example slot 6 first and slot 5 last. Each cast's index must stay in step with
        // sViewsWithIds.
        super(dataBindingComponent, view, (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[5]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(view);
        // Sets bit 1 and requests a rebind, so the divider is applied on the first bind pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting happen together under the lock, so an invalidateAll that
            // arrives during the view work below stays pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 1 triggers work. After construction the flag is 1, so the test passes on the
        // first pass.
        if ((dirtyFlags & 1) != 0) {
            // Square spacer drawable used as the divider between the children
            int dividerSize = SizeUtils.dp2px(20);
            GradientDrawable drawable = new GradientDrawable();
            // Width and height are the same value, giving for example a 40 x 40 px square at
            // density 2.0.
            drawable.setSize(dividerSize, dividerSize);
            this.mboundView0.setDividerDrawable(drawable);
        }
    }
}
