/*
 * Turns a fetched AppSwitchBean into the value its mode asks for, stores the bean as JSON in
 * SPUtils under key, and passes the caller's success and msg through with that value. Caching
 * happens even when callback is null, which only skips the forwarding.
 */
package app.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchCacheCallback implements IReqRetCallback
{
    private final int mode;
    private final String key;
    private final IReqRetCallback callback;

    public SwitchCacheCallback(String key, IReqRetCallback callback, int mode)
    {
        this.mode = mode;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object rawData)
    {
        // Modes 0-2 report the switch as a boolean, any other mode reports the raw switch value
        switch (this.mode)
        {
            // Modes 0, 1 and 2 share identical code: a value of -1 reports false and is not
            // cached, so an earlier cached bean survives; 1 reports true; any other value, such as
            // 0 or 2, reports false but is still cached.
            case 0:
                AppSwitchBean bean0 = (AppSwitchBean) rawData;
                boolean v0 = false;
                if (bean0 != null)
                {
                    int value0 = bean0.value;
                    if (value0 != -1)
                    {
                        // For example, value 1 in mode 2 gives true, and the bean's JSON replaces
                        // the cache entry.
                        v0 = bean0.value == 1;
                        String json0 = GsonUtils.toJson(bean0);
                        SPUtils.getInstance().put(this.key, json0);
                    }
                }
                if (this.callback != null)
                {
                    this.callback.onResult(success, msg, v0);
                }
                break;
            case 1:
                AppSwitchBean bean1 = (AppSwitchBean) rawData;
                boolean v1 = false;
                if (bean1 != null)
                {
                    int value1 = bean1.value;
                    if (value1 != -1)
                    {
                        v1 = bean1.value == 1;
                        String json1 = GsonUtils.toJson(bean1);
                        SPUtils.getInstance().put(this.key, json1);
                    }
                }
                if (this.callback != null)
                {
                    this.callback.onResult(success, msg, v1);
                }
                break;
            case 2:
                AppSwitchBean bean2 = (AppSwitchBean) rawData;
                boolean v2 = false;
                if (bean2 != null)
                {
                    int value2 = bean2.value;
                    if (value2 != -1)
                    {
                        v2 = bean2.value == 1;
                        String json2 = GsonUtils.toJson(bean2);
                        SPUtils.getInstance().put(this.key, json2);
                    }
                }
                if (this.callback != null)
                {
                    this.callback.onResult(success, msg, v2);
                }
                break;
            // The raw int is forwarded here, with 2 reported when no bean arrived; every bean that
            // does arrive is cached, -1 included.
            default:
                AppSwitchBean bean = (AppSwitchBean) rawData;
                int value = 2;
                if (bean != null)
                {
                    value = bean.value;
                    String json = GsonUtils.toJson(bean);
                    SPUtils.getInstance().put(this.key, json);
                }
                if (this.callback != null)
                {
                    this.callback.onResult(success, msg, value);
                }
                break;
        }
    }
}
