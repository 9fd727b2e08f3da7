// Stand-in for the maker's GDT mediation adapter (gdt, not served by any registry): plain, only what AdAdapter touches.
package gdt;

import com.qq.e.comm.util.AdError;

/** A GDT error as the mediation side reads it; a null error becomes code -1. */
public class GdtAdError
{
    public final int code;
    public final String message;

    public GdtAdError(AdError adError)
    {
        code = adError != null ? adError.getErrorCode() : -1;
        message = adError != null ? adError.getErrorMsg() : null;
    }
}
