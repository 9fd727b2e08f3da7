/*
 * Generic single-layout adapter whose rows are drawn by one ViewItemProvider, with a
 * position-keyed selection in selectedItems. cacheItem moves the selection to one position and
 * turns enabled off. setChildrenSelected shows a row's selected state on its views, skipping any
 * whose id is in excludedViewIds.
 */
package flc.ast.adapter;

import common.ViewItemProvider;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {
    public boolean enabled;
    /**
     * Selected rows by position, each holding the item at that position.
     */
    public final SparseArray selectedItems;
    public final HashMap labelMap;
    public final int layoutId;
    public final HashMap valueMap;
    /**
     * View ids whose views, and everything under them, are left out of the selected state.
     */
    public final ArrayList excludedViewIds;

    public StkBaseAdapter(int spanCount, int layoutId) {
        super(spanCount);
        this.enabled = true;
        this.layoutId = layoutId;
        this.addItemProvider(new ViewItemProvider(this, 1));
        this.selectedItems = new SparseArray<>();
        this.labelMap = new HashMap<>();
        this.valueMap = new HashMap<>();
        this.excludedViewIds = new ArrayList<>();
    }

    /**
     * An excluded group is skipped whole, so nothing under it changes; other groups are recursed
     * into, and only leaf views are set.
     */
    public final void setChildrenSelected(ViewGroup root, boolean isSelected) {
        int childCount = root.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = root.getChildAt(i);
            if (!this.excludedViewIds.contains(child.getId())) {
                if (child instanceof ViewGroup) {
                    this.setChildrenSelected((ViewGroup) child, isSelected);
                } else {
                    child.setSelected(isSelected);
                }
            }
        }
    }

    /**
     * Makes pos the only selected item and turns enabled off. Above 100 entries it clears the selection
     * and redraws everything instead of going item by item.
     */
    public final void cacheItem(int pos) {
        this.enabled = false;
        if (this.selectedItems == null) {
            return;
        }
        if (this.selectedItems.size() > 100) {
            this.selectedItems.clear();
            this.selectedItems.put(pos, this.getItem(pos));
            this.notifyDataSetChanged();
            return;
        }

        int key;
        // Positions removed here are notified so their rows redraw unselected.
        for (int i = 0; i < this.selectedItems.size(); ++i) {
            key = this.selectedItems.keyAt(i);
            this.selectedItems.remove(key);
            this.notifyItemChanged(key);
        }

        this.selectedItems.put(pos, this.getItem(pos));
        this.notifyItemChanged(pos);
    }
}
