package app.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.adapter.AdAdapter;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: hands the splash flow to AdAdapter, which goes on to the main screen when no ad is shown.
 */
public class SplashActivity extends ADBaseSplashActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AdAdapter adapter = new AdAdapter(this, 1);
        adapter.showSplash(this, null, null, adapter);
    }

    @Override
    public void goToMainActivity()
    {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back from the main screen from returning to the splash.
        finish();
    }
}
