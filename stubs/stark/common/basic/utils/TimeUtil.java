// Stand-in for the maker's framework class stark.common.basic.utils.TimeUtil (not served by any registry).
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text.
 */
public class TimeUtil
{
    /**
     * A duration in milliseconds as minutes:seconds, e.g. 65000 -> "01:05".
     */
    public static String getMmss(long durationMs)
    {
        long seconds = durationMs / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** e.g. "2024年05月01日" */
    public static String getCnYmd(long timeMs)
    {
        return timeByPattern(timeMs, "yyyy年MM月dd日");
    }

    /** e.g. "2024年" */
    public static String getCnYyyy(long timeMs)
    {
        return timeByPattern(timeMs, "yyyy年");
    }

    public static String timeByPattern(long timeMs, String pattern)
    {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMs));
    }
}
