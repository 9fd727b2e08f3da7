// Stand-in for the maker's GDT mediation adapter (gdt, not served by any registry): plain, only what AdAdapter touches.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtFullVideoAd
{
    /** The GDT interstitial ad object it wraps. */
    public Object interstitialAd;
    public Function<SparseArray<Object>, Object> eventCallback;
}
