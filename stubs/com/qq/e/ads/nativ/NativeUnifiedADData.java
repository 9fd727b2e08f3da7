// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): plain, only what AdAdapter touches.
package com.qq.e.ads.nativ;

/** One loaded native ad. */
public class NativeUnifiedADData
{
}
