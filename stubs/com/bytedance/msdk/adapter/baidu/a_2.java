// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): plain, only what AdAdapter touches.
package com.bytedance.msdk.adapter.baidu;

import android.util.Log;
import android.util.SparseArray;

/** Helpers for the mediation event bundles. */
public class a_2
{
    /** Writes an event header: the event code under codeKey and the result class under classKey. */
    public static void h(int code, SparseArray<Object> bundle, int codeKey, int classKey, Class<?> resultClass)
    {
        bundle.put(codeKey, code);
        bundle.put(classKey, resultClass);
    }

    /** Logs a message with a value. */
    public static void w(String msg, Object value)
    {
        Log.w("TTMediationSDK", msg + value);
    }
}
