// Stand-in for the outside ad SDK's splash ad: no network; it shows a plain placeholder ad.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMAdSplash {
    public interface SplashListener {
        void onAdDismissed();

        void onError(String reason);
    }

    private final Context context;
    private final String posId;

    public MMAdSplash(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashListener listener) {
        if (TextUtils.isEmpty(posId)) {
            listener.onError("empty position id");
            return;
        }
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setOnClickListener(v -> listener.onAdDismissed());
        config.splashContainer.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
