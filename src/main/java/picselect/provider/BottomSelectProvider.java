/*
 * Renders a SelectMediaEntity row for view type 1 through data binding: the row's binding is
 * fetched, the entity is set as variable 4, and pending bindings are flushed.
 */
package picselect.provider;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

/**
 * 选择待选列表
 */
public final class BottomSelectProvider extends BaseItemProvider {

    @Override
    public final int getLayoutId() {
        return 2131494519;
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object data) {
        SelectMediaEntity entity = (SelectMediaEntity) data;
        ViewDataBinding dataBinding = DataBindingUtil.bind(viewHolder.itemView);
        // When bind yields null the row is left unbound.
        if (dataBinding != null) {
            dataBinding.setVariable(4, entity);
            // Applies the new entity immediately rather than on the next frame, so a recycled row
            // never shows the previous entity.
            dataBinding.executePendingBindings();
        }
    }
}
