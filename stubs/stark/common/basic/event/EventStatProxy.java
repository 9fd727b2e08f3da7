// Stand-in for the maker's statistics/ad slot proxy stark.common.basic.event.EventStatProxy (not served by any registry): plain, shows and counts nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy
{
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance()
    {
        return INSTANCE;
    }

    /** The slot stays empty: no ads. */
    public void statEvent1(Activity activity, View container)
    {
    }

    /** The slot stays empty: no ads. */
    public void statEvent5(Activity activity, View container)
    {
    }
}
