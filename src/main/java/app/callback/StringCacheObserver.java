/*
 * Unwraps a server string result, stores non-empty data in SPUtils under cacheKey, and forwards
 * the server message and data along with the caller's success flag.
 */
package app.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class StringCacheObserver implements BaseApi.IObserverCallback
{
    private final IReqRetCallback callback;
    private final String cacheKey;

    public StringCacheObserver(IReqRetCallback callback, String cacheKey)
    {
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(boolean success, String msg, Object rawData)
    {
        AppServerBaseApiRet<String> apiRet = (AppServerBaseApiRet<String>) rawData;
        // With no callback nothing happens at all, not even caching.
        if (this.callback == null) return;
        if (apiRet == null)
        {
            this.callback.onResult(false, msg, null);
            return;
        }
        // Null or empty data leaves any earlier cached value in place.
        if (!TextUtils.isEmpty(apiRet.data))
        {
            SPUtils.getInstance().put(this.cacheKey, apiRet.data);
        }
        callback.onResult(success, apiRet.message, apiRet.data);
    }
}
