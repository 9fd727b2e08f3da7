/*
 * Resolves a switch as a boolean from a fresh AppSwitchBean or, failing that, from the bean cached
 * in SPUtils, and refreshes the cache whenever a fresh bean arrives. Mode 0 uses the string
 * AppSwitchApi.a returns for "getPaySwitch" as its preferences key, and every other mode uses the
 * one returned for "getFreeNumUseSwitch".
 */
package app.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchFlagCallback implements IReqRetCallback
{
    private final int mode;
    private final IReqRetCallback callback;

    public SwitchFlagCallback(IReqRetCallback callback, int mode)
    {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object rawData)
    {
        // Without a fresh bean the cached one is used; with neither the switch counts as on
        switch (this.mode)
        {
            case 0:
                AppSwitchBean bean0 = (AppSwitchBean) rawData;
                String key0 = AppSwitchApi.a("getPaySwitch");
                boolean v0 = true;
                if (bean0 == null)
                {
                    String cache0 = SPUtils.getInstance().getString(key0);
                    if (!TextUtils.isEmpty(cache0))
                    {
                        // Only an exact 0 turns the switch off, so a cached -1 or 2 reads as on.
                        v0 = GsonUtils.fromJson(cache0, AppSwitchBean.class).value != 0;
                    }
                }
                else
                {
                    // A fresh bean overwrites the cache before its value is read, so later calls
                    // without a bean fall back to it.
                    String s0 = GsonUtils.toJson(bean0);
                    SPUtils.getInstance().put(key0, s0);
                    v0 = bean0.value != 0;
                }
                if (this.callback != null)
                {
                    this.callback.onResult(success, msg, v0);
                }
                break;
            default:
                AppSwitchBean bean = (AppSwitchBean) rawData;
                String key = AppSwitchApi.a("getFreeNumUseSwitch");
                // Same rule for the other key: for example, no bean and no cache gives true, while
                // a fresh bean with value 0 gives false.
                boolean v = true;
                if (bean == null)
                {
                    String cache = SPUtils.getInstance().getString(key);
                    if (!TextUtils.isEmpty(cache))
                    {
                        v = GsonUtils.fromJson(cache, AppSwitchBean.class).value != 0;
                    }
                }
                else
                {
                    String s = GsonUtils.toJson(bean);
                    SPUtils.getInstance().put(key, s);
                    v = bean.value != 0;
                }
                if (this.callback != null)
                {
                    this.callback.onResult(success, msg, v);
                }
                break;
        }
    }
}
