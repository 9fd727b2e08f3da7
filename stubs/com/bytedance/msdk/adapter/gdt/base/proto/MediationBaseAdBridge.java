// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): plain, only what AdAdapter touches.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/** One loaded ad on the mediation side: its events go to mGMAd; it carries its bid price. */
public class MediationBaseAdBridge
{
    /** Event codes of a shown and a clicked ad. */
    private static final int EVENT_SHOW = 1008;
    private static final int EVENT_CLICK = 1009;

    public Function<SparseArray<Object>, Object> mGMAd;
    private double mCpm;
    private String mCpmLevel;

    public void setCpm(double cpm)
    {
        mCpm = cpm;
    }

    public void setCpmLevel(String cpmLevel)
    {
        mCpmLevel = cpmLevel;
    }

    public void notifyOnShowAd()
    {
        notifyEvent(EVENT_SHOW);
    }

    public void notifyOnClickAd()
    {
        notifyEvent(EVENT_CLICK);
    }

    private void notifyEvent(int code)
    {
        if (mGMAd != null)
        {
            SparseArray<Object> bundle = new SparseArray<>();
            bundle.put(-99999987, code);
            bundle.put(-99999985, Void.class);
            mGMAd.apply(bundle);
        }
    }
}
