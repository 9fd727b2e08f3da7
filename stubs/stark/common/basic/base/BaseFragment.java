// Stand-in for the maker's framework class stark.common.basic.base.BaseFragment (not served by any registry).
package stark.common.basic.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.lifecycle.BaseViewModel;

/**
 * {@link BaseNoModelFragment} with a view model, made by the subclass's initViewModel() when the
 * fragment is created.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
{
    public VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mViewModel = initViewModel();
    }

    public abstract VM initViewModel();

    public abstract void showError(Object obj);
}
