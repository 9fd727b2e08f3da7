// Stand-in for the maker's GDT mediation adapter (gdt, not served by any registry): plain, only what AdAdapter touches.
package gdt;

/** The event listener bound to one wrapped ad. */
public class GdtNativeAdEventListener
{
    public final GdtNativeAd ad;

    public GdtNativeAdEventListener(GdtNativeAd ad)
    {
        this.ad = ad;
    }
}
