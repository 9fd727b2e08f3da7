/*
 * Binds a MusicItem's name into the TextView at slot 1 of a LinearLayout row. setVariable stores
 * the item and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later copies the flags, zeroes them under the lock, and writes the text when
 * either bit is set.
 */
package flc.ast.databinding;

import bean.MusicItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMusicAlbumMusicBindingImpl extends ItemMusicAlbumMusicBinding {

    /**
     * Bit 0x1 marks the item as changed and 0x2 marks a full refresh; -1 sets every bit, so
     * hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public ItemMusicAlbumMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 2 slots: slot 0 is the root LinearLayout and slot 1 the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemMusicAlbumMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0]));
        this.rootLayout.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone still passes the 0x3
                // mask in executeBindings.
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
        // Only id 3 is handled; any other id leaves the state untouched and returns false.
        if (3 == variableId) {
            this.mItem = (MusicItem) variable;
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
            // Reading and clearing in one synchronized block means a setVariable call arriving
            // during binding sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicItem item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, and that null is still passed to the TextView.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
}
