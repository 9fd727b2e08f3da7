// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): plain, only what AdAdapter touches.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of an express (template) ad. */
public class NativeExpressADView extends FrameLayout
{
    public NativeExpressADView(Context context)
    {
        super(context);
    }
}
