/*
 * Supplies rows to SelectAdapter by the constructor's type: 0 gives layout 2131494521 and view
 * type 10001, any other value the second layout and view type 10002. Both kinds bind through
 * SelectAdapter.bindItem with the row's SelectMediaEntity.
 */
package picselect.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.SelectAdapter;

/**
 * 选择适配器item
 */
public final class SelectItemProvider extends BaseItemProvider {
    public final int type;
    public final SelectAdapter adapter;

    public SelectItemProvider(SelectAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return 2131494521;
            default:
                return 2131494522;
        }
    }

    @Override
    public final int getItemViewType() {
        switch (this.type) {
            case 0:
                return 10001;
            default:
                return 10002;
        }

    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object data) {
        switch (this.type) {
            // Every type lands in the same branch, so a provider of the second kind also expects a
            // SelectMediaEntity, and any other data throws ClassCastException.
            default:
            case 0:
                SelectMediaEntity mediaEntity = (SelectMediaEntity) data;
                SelectAdapter.bindItem(this.adapter, viewHolder, mediaEntity);
        }
    }
}
