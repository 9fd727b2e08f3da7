// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): plain, only what AdAdapter touches.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner ad view with its bid price. */
public class UnifiedBannerView extends FrameLayout
{
    private final int mEcpm;
    private final String mEcpmLevel;

    public UnifiedBannerView(Context context, int ecpm, String ecpmLevel)
    {
        super(context);
        mEcpm = ecpm;
        mEcpmLevel = ecpmLevel;
    }

    public int getECPM()
    {
        return mEcpm;
    }

    public String getECPMLevel()
    {
        return mEcpmLevel;
    }
}
