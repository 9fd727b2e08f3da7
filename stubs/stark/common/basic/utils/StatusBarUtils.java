// Stand-in for the maker's framework class stark.common.basic.utils.StatusBarUtils (not served by any registry).
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and text colour of an activity's window.
 */
public class StatusBarUtils
{
    private final Activity activity;

    private StatusBarUtils(Activity activity)
    {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity)
    {
        return new StatusBarUtils(activity);
    }

    /**
     * Lets the window draw the status bar background.
     */
    public void init()
    {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Transparent status bar with the content laid out beneath it.
     */
    public static void setStatusBarTranslate(Activity activity)
    {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @param dark dark status bar text (for light backgrounds)
     */
    public static void setSystemStatusTextColor(boolean dark, Activity activity)
    {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark)
        {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        else
        {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
