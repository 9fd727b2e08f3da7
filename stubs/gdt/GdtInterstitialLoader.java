// Stand-in for the maker's GDT mediation adapter (gdt, not served by any registry): plain, only what AdAdapter touches.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtInterstitialLoader
{
    public Function<SparseArray<Object>, Object> loadCallback;
    public GdtInterstitialAd interstitial;
    /** The GDT interstitial ad object being loaded. */
    public Object interstitialAd;
}
