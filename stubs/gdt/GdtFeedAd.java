// Stand-in for the maker's GDT mediation adapter (gdt, not served by any registry): plain, only what AdAdapter touches.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GdtFeedAd
{
    public boolean released;
    public GdtFeedAdEventListener eventListener;
    public NativeUnifiedADData adData;
}
