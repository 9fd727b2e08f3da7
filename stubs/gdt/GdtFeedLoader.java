// Stand-in for the maker's GDT mediation adapter (gdt, not served by any registry): plain, only what AdAdapter touches.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class GdtFeedLoader
{
    public Function<SparseArray<Object>, Object> loadCallback;

    /** Reports a failed load to the load callback, if any. */
    public static void notifyNoAd(GdtFeedLoader loader, AdError adError)
    {
        if (loader.loadCallback != null)
        {
            SparseArray<Object> bundle = new SparseArray<>();
            bundle.put(-99999987, 60001);
            bundle.put(-99999985, null);
            bundle.put(50006, new GdtAdError(adError));
            loader.loadCallback.apply(bundle);
        }
    }
}
