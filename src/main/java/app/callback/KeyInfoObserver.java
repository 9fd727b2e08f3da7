package app.callback;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Unwraps an AppServerBaseApiRet of KmKeyInfo for the result callback.
 */
public final class KeyInfoObserver implements BaseApi.IObserverCallback
{
    private final IReqRetCallback callback;

    public KeyInfoObserver(IReqRetCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object rawData)
    {
        AppServerBaseApiRet<KmKeyInfo> apiRet = (AppServerBaseApiRet<KmKeyInfo>) rawData;
        // There is no null check here, so a null callback fails on either path.
        // A null wrapper is reported as failure with the caller's msg.
        if (apiRet == null)
        {
            callback.onResult(false, msg, null);
            return;
        }
        callback.onResult(success, apiRet.message, apiRet.data);
    }
}
