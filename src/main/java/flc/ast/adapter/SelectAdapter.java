/*
 * Three-column grid adapter for picking images and videos in order. setSelect toggles a row, keeps
 * picks by position in selectedEntities and numbers them 1, 2, 3 in the order chosen. bindItem
 * shows each row's selected state and its number.
 */
package flc.ast.adapter;

import picselect.provider.SelectItemProvider;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Maps position to the 1-based pick number as text, bound as binding variable 2; it is rebuilt
     * on every setSelect.
     */
    public final HashMap selectedIndexes;
    /**
     * Picked entities keyed by position; insertion order sets the numbering.
     */
    public final LinkedHashMap selectedEntities;
    public SelectAdapter() {
        super(3);
        this.addItemProvider(new SelectItemProvider(this, 0));
        this.addItemProvider(new SelectItemProvider(this, 1));
        this.selectedEntities = new LinkedHashMap<>();
        this.selectedIndexes = new HashMap<>();
    }

    public static void bindItem(SelectAdapter mediaAdapter, BaseViewHolder baseViewHolder, SelectMediaEntity entity) {
        int position = baseViewHolder.getBindingAdapterPosition();
        ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if ((binding != null)) {
            Object item = mediaAdapter.selectedEntities.get(position);
            setChildrenSelected((ViewGroup) binding.getRoot(), item != null);
            binding.setVariable(2, mediaAdapter.selectedIndexes.get(position));
            binding.setVariable(4, entity);
            binding.executePendingBindings();
        }
    }

    /**
     * Marks only leaf views as selected, recursing through nested groups.
     */
    public static void setChildrenSelected(ViewGroup root, boolean isSelected) {
        int size = root.getChildCount();
        for (int i = 0; i < size; ++i) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) child, isSelected);
            } else {
                child.setSelected(isSelected);
            }
        }
    }

    @Override
    public final int getDefItemViewType(int position) {
        SelectMediaEntity item = this.getItem(position);
        // Images and videos get their own view types, 10001 and 10002.
        if (item.getType() == MediaType.Type.IMAGE)
            return 10001;
        if (item.getType() == MediaType.Type.VIDEO)
            return 10002;
        return super.getDefItemViewType(position);
    }

    public final void setSelect(int position) {
        this.selectedIndexes.clear();
        // A newly picked row is redrawn by the renumbering loop below. A removed row is no longer
        // in the map, so it is notified here.
        if (this.selectedEntities.get(position) == null) {
            this.selectedEntities.put(position, this.getItem(position));
        } else {
            this.selectedEntities.remove(position);
            this.notifyItemChanged(position);
        }

        // Renumber the remaining selections in selection order
        Iterator entryIterator = this.selectedEntities.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry item = (Map.Entry) entryIterator.next();
            int pos = (Integer) item.getKey();
            // Numbers come from the map's size as it grows. Example: picking 5, 2, 8 gives 5→1,
            // 2→2, 8→3; dropping 2 then gives 5→1, 8→2.
            this.selectedIndexes.put(pos, String.valueOf(this.selectedIndexes.size() + 1));
            this.notifyItemChanged(pos);
        }
    }
}
