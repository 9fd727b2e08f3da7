// Stand-in for the maker's splash base stark.common.core.splash.ADBaseSplashActivity (not served by any registry): no ad, the launcher goes on to the main screen.
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity
{
    /**
     * Leaves the splash for the app's main screen (called by ads.adapter.AdAdapter.skipToMain).
     */
    public abstract void goToMainActivity();
}
