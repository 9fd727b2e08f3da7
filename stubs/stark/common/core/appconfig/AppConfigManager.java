// Stand-in for the maker's remote ad config stark.common.core.appconfig.AppConfigManager (not served by any registry): plain, answers "ads off".
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfigManager
{
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance()
    {
        return INSTANCE;
    }

    public boolean isAdHidden(Context context)
    {
        return true;
    }

    public boolean isSplashAdOn()
    {
        return false;
    }
}
