/*
 * Unwraps an AppServerBaseApiRet of AppSwitchBean and forwards the server message and bean along
 * with the caller's success flag.
 */
package app.callback;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchBeanObserver implements BaseApi.IObserverCallback
{
    private final IReqRetCallback callback;

    public SwitchBeanObserver(IReqRetCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object rawData)
    {
        AppServerBaseApiRet<AppSwitchBean> apiRet = (AppServerBaseApiRet<AppSwitchBean>) rawData;
        // A null callback drops the result; a null wrapper is reported as failure with the
        // caller's msg.
        if (this.callback == null) return;
        if (apiRet == null)
        {
            this.callback.onResult(false, msg, null);
            return;
        }
        callback.onResult(success, apiRet.message, apiRet.data);
    }
}
