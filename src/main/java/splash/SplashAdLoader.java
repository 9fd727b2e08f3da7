package splash;

import android.widget.FrameLayout;

import ads.adapter.AdAdapter;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows the splash ad of a launch screen; the flow goes on through the adapter's skipToMain().
 */
public interface SplashAdLoader
{
    boolean canShow();

    /**
     * The adapter given here is the one whose skipToMain() continues the launch.
     */
    void showSplash(ADBaseSplashActivity activity, FrameLayout layout, String str, AdAdapter adapter);
}
