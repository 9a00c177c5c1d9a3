/*
 * Loads a Xiaomi mediation splash ad into the splash_container view of a SplashActivity. The
 * activity must be supplied through initActivity, because init ignores its argument. show must run
 * before load, since show creates the MMAdSplash that load uses. readyLoad and requrieLoad both
 * return false, and hidden does nothing.
 */
package com.valnetec.ad.mi.builder;

import android.app.Activity;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.mi.R;
import com.valnetec.ad.mi.activity.SplashActivity;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

/**
 * 开屏广告
 */
public class SplashAdBuilder extends AdCoCoBuilder {
    protected SplashActivity activity;
    protected MMAdSplash mAdSplash;

    @Override
    public void defaultSet() {
        config.put("timeout", "3000");
    }

    @Override
    public boolean readyLoad() {
        return false;
    }

    @Override
    public boolean requrieLoad() {
        return false;
    }

    @Override
    public String setBid() {
        return "100";
    }

    @Override
    public void init(Activity activity) {

    }

    public void initActivity(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void load() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.setSplashActivity(activity);
        adConfig.setSplashContainer(activity.findViewById(R.id.splash_container));
        // Image and view sizes are fixed at 1080 by 1920 whatever the screen size.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // Integer.valueOf throws NumberFormatException if the timeout entry is not numeric;
        // defaultSet puts 3000 there.
        adConfig.splashAdTimeOut = Integer.valueOf(config.get("timeout"));
        mAdSplash.load(adConfig, activity);

    }

    @Override
    public void show() {
        mAdSplash = new MMAdSplash(activity, getAdPosID());
        mAdSplash.onCreate();
    }

    @Override
    public void hidden() {

    }
}
