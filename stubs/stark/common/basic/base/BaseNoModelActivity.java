// Stand-in for the maker's framework class stark.common.basic.base.BaseNoModelActivity (not served by any registry).
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Activity whose content is the data-binding layout named by {@link #onCreate()}; it then runs
 * initView() and initData(). Clicks and BRVAH item clicks it listens to go to the *Callback methods.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener
{
    public DB mDataBinding;
    public Context mContext;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        StkPermissionHelper.setCurActivity(this);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * @return the layout id of the screen
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v)
    {
        onClickCallback(v);
    }

    public void onClickCallback(View v)
    {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
    }

    /**
     * Child-view clicks of a row go to the same callback as row clicks; the view tells them apart.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        StkPermissionHelper.setCurActivity(this);
    }

    public void showDialog(String msg)
    {
        if (isFinishing() || isDestroyed())
        {
            return;
        }
        if (mLoadingDialog == null)
        {
            mLoadingDialog = LoadingDialog.create(this);
        }
        LoadingDialog.setMessage(mLoadingDialog, msg);
        if (!mLoadingDialog.isShowing())
        {
            mLoadingDialog.show();
        }
    }

    public void dismissDialog()
    {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
        {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy()
    {
        dismissDialog();
        super.onDestroy();
    }
}
