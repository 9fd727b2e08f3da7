/*
 * Grid adapter for a sectioned media list: header rows (isHeader) start each section and image or
 * video rows follow, with multi-select in edit mode. Selected rows are kept by adapter position in
 * mSelectEntity, and fully selected sections by header position in mSelectAllPos. setSelect,
 * setSelectAll and clear keep the two in step and notify the changed rows, then selectChange
 * updates the album screen's bottom bar and title. Item providers draw rows through bindItem.
 */
package flc.ast.adapter;

import image.model.MediaItem;

import picselect.provider.FileItemProvider;

import picselect.provider.SelectChangeListener;

import grid.FileManageSpanSizeLookup;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import flc.ast.R;
import app.ast.activity.AlbumManageActivity;
import app.ast.activity.AlbumManageItemCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class FileManageAdapter extends StkProviderMultiAdapter<MediaItem> {
    /**
     * View type of header rows; it is also handed to FileManageSpanSizeLookup and used for
     * full-span rows in staggered grids.
     */
    public static int SELECT_ADAPTER_HEAD = 9;
    /**
     * Position-to-label map bound as binding variable 2; setSelect clears it.
     */
    private final Map<Integer, String> mCurPos;
    private final int mPicture = 10001;
    /**
     * Selected rows keyed by adapter position; insertion order makes getSelectData return entries
     * in the order they were picked.
     */
    private final LinkedHashMap<Integer, SelectMediaEntity> mSelectEntity;
    private final int mVideo = 10002;
    /**
     * Header positions whose whole section is selected. This is a List of Integer, so removals
     * pass Integer.valueOf to remove by value rather than by index.
     */
    private final List<Integer> mSelectAllPos;
    private boolean isEdit = false;
    private SelectChangeListener mISelectChange;


    public FileManageAdapter(int spanCount) {
        super(spanCount);
        this.addItemProvider(new FileItemProvider(this, 0));
        this.addItemProvider(new FileItemProvider(this, 2));
        this.addItemProvider(new FileItemProvider(this, 1));
        this.mSelectEntity = new LinkedHashMap<>();
        this.mCurPos = new HashMap<>();
        this.mSelectAllPos = new ArrayList<>();
    }

    /**
     * Sets the selected state on every leaf view under root, recursing through nested groups; the
     * groups themselves are left unchanged.
     */
    private void setChildrenSelected(ViewGroup root, boolean isSelect) {
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                this.setChildrenSelected((ViewGroup) child, isSelect);
            } else {
                child.setSelected(isSelect);
            }
        }
    }

    /**
     * Acts only when a listener is set, and that listener must be an AlbumManageItemCallback or
     * the cast throws. With any selection the bar and the title's end view are fully opaque; with
     * none they fade to 0.35 and 0.4.
     */
    private void selectChange() {
        SelectChangeListener listener = this.mISelectChange;
        if (listener != null) {
            boolean hasSelect = this.getSelectSize() != 0;
            int selectSize = this.getSelectSize();
            AlbumManageActivity activity = ((AlbumManageItemCallback) listener).activity;
            if (hasSelect) {
                activity.mDataBinding.bottomBar.setAlpha(1.0F);
                activity.mTitle.getEnd().setAlpha(1.0F);
            } else {
                activity.mDataBinding.bottomBar.setAlpha(0.35F);
                activity.mTitle.getEnd().setAlpha(0.4F);
            }
            activity.mTitle.setTitleText(activity.getString(2131755799, selectSize));
        }
    }

    public static boolean isEditMode(FileManageAdapter adapter) {
        return adapter.isEdit;
    }

    public static List getSelectAllPositions(FileManageAdapter adapter) {
        return adapter.mSelectAllPos;
    }

    public static void bindItem(FileManageAdapter mediaAdapter, BaseViewHolder holder, MediaItem item) {
        mediaAdapter.binding(holder, item);
    }

    /**
     * The selector icon shows only in edit mode. A row counts as selected when its current binding
     * position is a key in mSelectEntity, so selection follows positions.
     */
    private void binding(@NonNull BaseViewHolder holder, MediaItem item) {
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        holder.setVisible(R.id.ivFileSelector, this.isEdit);
        if ((binding != null)) {
            int position = holder.getBindingAdapterPosition();
            SelectMediaEntity itemEntity = this.mSelectEntity.get(position);
            this.setChildrenSelected((ViewGroup) binding.getRoot(), (itemEntity != null));
            binding.setVariable(2, this.mCurPos.get(position));
            binding.setVariable(4, item.entity);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if ((manager instanceof GridLayoutManager)) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            // The grid's existing lookup is passed in with the header type, so
            // FileManageSpanSizeLookup can build on it.
            gridManager.setSpanSizeLookup(new FileManageSpanSizeLookup(this, SELECT_ADAPTER_HEAD, gridManager, lookup));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(this.getItemViewType(holder.getLayoutPosition()) == SELECT_ADAPTER_HEAD);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        SelectMediaEntity item = this.getItem(position).entity;
        boolean isHead = this.getItem(position).isHeader;
        // The header test comes first, so a header row gets type 9 whatever its entity's media
        // type.
        if (isHead)
            return SELECT_ADAPTER_HEAD;
        if (item.getType() == MediaType.Type.IMAGE)
            return this.mPicture;
        if (item.getType() == MediaType.Type.VIDEO)
            return this.mVideo;
        return super.getDefItemViewType(position);
    }

    public ArrayList<SelectMediaEntity> getSelectData() {

        return new ArrayList<>(this.mSelectEntity.values());
    }

    public int getSelectSize() {
        return this.mSelectEntity.size();
    }

    public boolean isEdit() {
        return this.isEdit;
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
        this.notifyDataSetChanged();
    }

    public boolean isSelect(int position) {
        SelectMediaEntity itemEntity = this.mSelectEntity.get(position);
        return itemEntity != null;
    }

    public boolean isSelectAll(int position) {
        return this.mSelectAllPos.contains(position);
    }

    public void setISelectChange(SelectChangeListener listener) {
        this.mISelectChange = listener;
    }

    /**
     * Toggles one row. Selecting marks its section full when every row from its header to the next
     * header is selected; deselecting always unmarks the section.
     */
    public void setSelect(int position) {
        this.mCurPos.clear();
        SelectMediaEntity selMedia = mSelectEntity.get(position);
        if ((selMedia == null)) {
            this.mSelectEntity.put(position, this.getItem(position).entity);
            this.notifyItemChanged(position);

            // If no header lies above, titlePos stays 0 and i ends at -1, so the forward check
            // starts at row 0. Example: with a header at 0 and rows 1 to 3, rows 1 and 2 already
            // picked, selecting 3 finds header 0, sees 1 to 3 selected and adds 0.
            int titlePos = 0;
            int i = position - 1;
            for (; i >= 0; i--) {
                if (this.getItem(i).isHeader) {
                    titlePos = i;
                    break;
                }
            }
            // The section counts as fully selected when every item after its header is selected
            boolean select = true;
            for (int k = i + 1, s = this.getValidData().size(); k < s; ++k) {
                if (this.getItem(k).isHeader)
                    break;
                if (mSelectEntity.get(k) == null) {
                    select = false;
                    break;
                }
            }

            if (select) {
                this.mSelectAllPos.add(titlePos);
                this.notifyItemChanged(titlePos);
            }
        } else {
            this.mSelectEntity.remove(position);
            this.notifyItemChanged(position);
            // Any deselection breaks a full section, so the nearest header above is removed from
            // mSelectAllPos and redrawn.
            for (int i = position - 1; i >= 0; i--) {
                if (this.getItem(i).isHeader) {
                    this.mSelectAllPos.remove(Integer.valueOf(i));
                    this.notifyItemChanged(i);
                    break;
                }
            }
        }
        this.selectChange();
    }

    /**
     * Toggles a whole section from its header at position. Example: with a header at 4, rows 5 and
     * 6, and a header at 7, selecting puts 5 and 6 into mSelectEntity and stops at 7; deselecting
     * removes them.
     */
    public void setSelectAll(int position) {
        int validSize = this.getValidData().size();
        if ((!this.mSelectAllPos.contains(position))) {
            this.mSelectAllPos.add(position);
            int i = position + 1;
            // The do-while touches position + 1 before testing bounds, so the header must be
            // followed by at least one row.
            do {
                this.mSelectEntity.put(i, this.getItem(i).entity);
                this.notifyItemChanged(i);
                i++;
            } while (i < validSize && !this.getItem(i).isHeader);
        } else {
            this.mSelectAllPos.remove(Integer.valueOf(position));
            int i = position + 1;
            do {
                this.mSelectEntity.remove(i);
                this.notifyItemChanged(i);
                i++;
            } while (i < validSize && !this.getItem(i).isHeader);
        }
        this.notifyItemChanged(position);
        this.selectChange();
    }

    public boolean toggleEditMode() {
        this.setEdit(!this.isEdit);
        return this.isEdit;
    }

    /**
     * Empties both selections, notifying each row and header first so it redraws unselected.
     * Removing through the iterators avoids ConcurrentModificationException. Edit mode is kept.
     */
    public void clear() {
        Iterator<Map.Entry<Integer, SelectMediaEntity>> entryIterator = this.mSelectEntity.entrySet().iterator();

        Map.Entry<Integer, SelectMediaEntity> entry;
        while (entryIterator.hasNext()) {
            entry = entryIterator.next();
            this.notifyItemChanged(entry.getKey());
            entryIterator.remove();
        }

        Iterator<Integer> posIterator = this.mSelectAllPos.iterator();

        while (posIterator.hasNext()) {
            int pos = posIterator.next();
            this.notifyItemChanged(pos);
            posIterator.remove();
        }

        this.selectChange();
    }

    /**
     * True when every header is marked full and every row's entity is among the selected values;
     * an empty list gives true.
     */
    public boolean isSelectAll() {
        for (int i = 0, s = this.getValidData().size(); i < s; ++i) {
            if (this.getItem(i).isHeader) {
                if (!this.mSelectAllPos.contains(i))
                    return false;
            } else {
                if (!this.mSelectEntity.containsValue(this.getItem(i).entity))
                    return false;
            }
        }
        return true;
    }

    /**
     * Adds every header and every not-yet-selected row without deselecting anything, then redraws
     * all rows at once.
     */
    public void setSelectAll() {
        for (int i = 0, s = this.getValidData().size(); i < s; ++i) {
            if (this.getItem(i).isHeader) {
                if (!this.mSelectAllPos.contains(i))
                    this.mSelectAllPos.add(i);
            } else {
                if (!this.mSelectEntity.containsValue( this.getItem(i).entity))
                    this.mSelectEntity.put(i, this.getItem(i).entity);
            }
        }

        this.selectChange();
        this.notifyDataSetChanged();
    }
}
