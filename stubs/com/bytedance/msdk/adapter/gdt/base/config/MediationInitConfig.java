// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): plain, only what AdAdapter touches.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

/** The init settings of an ad network adapter; its callback receives the init events. */
public class MediationInitConfig
{
    private final Function<SparseArray<Object>, Object> mInitCallback;

    public MediationInitConfig(Function<SparseArray<Object>, Object> initCallback)
    {
        mInitCallback = initCallback;
    }

    public Function<SparseArray<Object>, Object> getInitCallback()
    {
        return mInitCallback;
    }
}
