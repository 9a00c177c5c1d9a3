/*
 * Base for ad builders: holds a string config map and an ad position id, and leaves loading,
 * showing and hiding to subclasses.
 */
package com.valnetec.ad.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public abstract class AdCoCoBuilder {
    protected Map<String, String> config = new HashMap<>();
    private String adPosID;

    public AdCoCoBuilder() {
        // This runs before subclass field initializers, so an override may fill config but must
        // not rely on its own class's fields.
        defaultSet();
    }

    public String getAdPosID() {
        return adPosID;
    }

    public void setAdPosID(String adPosID) {
        this.adPosID = adPosID;
    }

    public abstract void defaultSet();

    public abstract boolean readyLoad();

    public abstract boolean requrieLoad();

    public abstract String setBid();

    public abstract void init(Activity activity);

    public abstract void load();

    public abstract void show();

    public abstract void hidden();
}
