/*
 * Item provider that draws every row of a StkBaseAdapter through data binding. The layout comes
 * from the adapter, and the row's data goes into binding variable 3. The row's child views are set
 * selected from the adapter's selectedItems.
 */
package common;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.StkBaseAdapter;

/**
 * StkBaseAdapter的item：布局由适配器给出，item绑定为变量3，选中状态来自selectedItems
 */
public final class ViewItemProvider extends BaseItemProvider
{
    public final StkBaseAdapter adapter;
    public final int type;

    public ViewItemProvider(StkBaseAdapter adapter, int type)
    {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final int getLayoutId()
    {
        return this.adapter.layoutId;
    }

    @Override
    public final int getItemViewType()
    {
        return this.type;
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object data)
    {
        // bind returns null for a view that is not a data-binding layout, and the row is then left
        // untouched.
        ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding != null)
        {
            int position = viewHolder.getBindingAdapterPosition();
            // A row counts as selected when selectedItems holds a non-null entry at its adapter
            // position.
            this.adapter.setChildrenSelected((ViewGroup) binding.getRoot(), this.adapter.selectedItems.get(position) != null);
            binding.setVariable(3, data);
            // Applies the new item at once rather than on the next frame, so a recycled row never
            // shows the previous item.
            binding.executePendingBindings();
        }
    }
}
