/*
 * Splash screen that starts an SDK splash ad from its layout and implements the SDK's splash
 * listener. Dismissal finishes the activity. An error instead overlays a feed-style splash whose
 * hidden() also finishes it, so both paths end the screen.
 */
package com.valnetec.ad.mi.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valnetec.ad.mi.R;
import com.valnetec.ad.mi.builder.FeedSplashAdBuilder;
import com.valnetec.ad.mi.builder.SplashAdBuilder;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashActivity extends Activity implements MMAdSplash.SplashListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashAdBuilder splashAd = new SplashAdBuilder();
        splashAd.setAdPosID(getString(R.string.splash_pos_id));
        splashAd.initActivity(this);
        splashAd.show();
        splashAd.load();
    }

    @Override
    public void onAdDismissed() {
        finish();
    }

    @Override
    public void onError(String reason) {
        FeedSplashAdBuilder feedSplashAd = new FeedSplashAdBuilder() {
            @Override
            public void hidden() {
                // The overlay is removed first; finish() then runs on every call, including a
                // repeat that the base class otherwise ignores.
                super.hidden();
                finish();
            }
        };
        feedSplashAd.init(this);
        feedSplashAd.show();
    }
}
