// Stand-in for the maker's GDT mediation adapter (gdt, not served by any registry): plain, only what AdAdapter touches.
package gdt;

/** The event listener bound to one wrapped ad. */
public class GdtFeedAdEventListener
{
    public final GdtFeedAd ad;

    public GdtFeedAdEventListener(GdtFeedAd ad)
    {
        this.ad = ad;
    }
}
