// Stand-in for the maker's GDT mediation adapter (gdtmediation, not served by any registry): plain, only what AdAdapter touches.
package gdtmediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtUnifiedNativeAd extends MediationBaseAdBridge
{
}
