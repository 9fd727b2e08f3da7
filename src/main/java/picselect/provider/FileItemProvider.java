/*
 * Supplies one of three row kinds to FileManageAdapter, picked by the constructor's type: 0 is a
 * media item, 1 a date header, anything else a third layout with view type 10002. Item rows are
 * bound by FileManageAdapter.bindItem; headers read the adapter's select-all positions and edit
 * mode.
 */
package picselect.provider;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.FileManageAdapter;
import image.model.MediaItem;

/**
 * 文件管理item
 */
public final class FileItemProvider extends BaseItemProvider {
    public final int type;
    public final FileManageAdapter adapter;

    public FileItemProvider(FileManageAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return 2131494521;
            case 1:
                return 2131494520;
            default:
                return 2131494522;
        }
    }

    @Override
    public final int getItemViewType() {
        switch (this.type) {
            case 0:
                return 10001;
            case 1:
                return FileManageAdapter.SELECT_ADAPTER_HEAD;
            default:
                return 10002;
        }
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object data) {
        switch (this.type) {
            // Any type other than 1, the third kind included, binds as an item row and expects a
            // MediaItem.
            default:
            case 0:
                MediaItem mediaItem = (MediaItem) data;
                FileManageAdapter.bindItem(this.adapter, viewHolder, mediaItem);
                return;
            case 1:
                MediaItem headerItem = (MediaItem) data;
                // The header's adapter position is the key into the select-all set; when present,
                // the button shows the other string resource.
                int position = viewHolder.getBindingAdapterPosition();
                boolean isAllSelect = FileManageAdapter.getSelectAllPositions(adapter).contains(Integer.valueOf(position));
                viewHolder.setText(2131296712, isAllSelect ? 2131755062 : 2131755792);
                viewHolder.setVisible(2131296712, FileManageAdapter.isEditMode(adapter));
                // The value is multiplied by 1000 to turn seconds into the milliseconds
                // millis2String expects, so 1700000000 becomes 1700000000000; the long literal
                // makes the product a long.
                viewHolder.setText(2131297878, TimeUtils.millis2String(headerItem.entity.getDateAdded() * 1000L, "yyyy-MM-dd"));
                return;
        }
    }
}
