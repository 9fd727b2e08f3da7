// Stand-in for the maker's multi-type adapter stark.common.basic.adaptermutil.StkProviderMultiAdapter (not served by any registry), on BRVAH v3.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * BRVAH provider adapter: rows take the view type of the first provider added unless a subclass
 * tells them apart (getDefItemViewType). A RecyclerView without a layout manager gets a grid of
 * spanCount columns.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T>
{
    private final int mSpanCount;
    private int mDefItemType;
    private boolean mHasDefItemType;

    public StkProviderMultiAdapter()
    {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount)
    {
        super(null);
        mSpanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider)
    {
        super.addItemProvider(provider);
        if (!mHasDefItemType)
        {
            mDefItemType = provider.getItemViewType();
            mHasDefItemType = true;
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position)
    {
        return mDefItemType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        if (recyclerView.getLayoutManager() == null)
        {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), Math.max(1, mSpanCount)));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * @return the adapter's rows
     */
    public List<T> getValidData()
    {
        return getData();
    }
}
