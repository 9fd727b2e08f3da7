// Stand-in for the maker's GDT mediation adapter (gdtmediation, not served by any registry): plain, only what AdAdapter touches.
package gdtmediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class GdtBannerAd extends MediationBaseAdBridge
{
    /** Set once the load result was reported. */
    public boolean callbackDone;
    public UnifiedBannerView bannerView;
    public GdtBannerLoader loader;
}
