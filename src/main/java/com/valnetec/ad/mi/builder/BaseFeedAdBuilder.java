/*
 * Base for builders that draw their ad as a local view instead of loading one: load() does nothing
 * and both readiness checks return false. init() must come before show(), which covers the whole
 * activity with getView(); hidden() detaches that view.
 */
package com.valnetec.ad.mi.builder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.valnetec.ad.core.AdCoCoBuilder;

public abstract class BaseFeedAdBuilder extends AdCoCoBuilder {
    protected Activity activity;
    private View adView;

    public abstract View getView();

    @Override
    public void init(Activity activity) {
        this.activity = activity;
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
    public void load() {

    }

    @Override
    public void show() {
        adView = getView();
        activity.addContentView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void hidden() {
        // A tick already queued may call hidden() again after a tap on skip.
        if (adView != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            // Clearing the field makes a repeat call, or hidden() before show(), a no-op.
            adView = null;
        }
    }
}
