/*
 * Builds a splash-style screen out of a feed ad. getView inflates the coco_feed_splash layout and
 * fills in the app icon, version and name wherever those views exist. It then starts a one-second
 * countdown on the skip label. The countdown runs on one Timer shared by every instance, and each
 * tick posts its work to the main thread through ApkUtils.runMainThread. Tapping the skip label
 * and reaching the end of the countdown both go through hidden, which cancels the task and drops
 * the skip view before the base class hides the ad.
 */
package com.valnetec.ad.mi.builder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.mi.R;
import com.valnetec.common.ApkUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FeedSplashAdBuilder extends BaseFeedAdBuilder implements View.OnClickListener {

    protected TextView skipView;

    /**
     * Returns the launcher icon as a bitmap. A BitmapDrawable's own bitmap is reused; any other
     * drawable is drawn at its intrinsic size onto a new ARGB_8888 bitmap.
     */
    public static Bitmap getBitmap(Context context) {
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager=null;
        try {
            packageManager = context.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        Drawable drawable = packageManager.getApplicationIcon(applicationInfo);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Returns the version name, or an empty string if the package lookup throws.
     */
    public static String getVersionName(Context context)//获取版本名称
    {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public View getView() {
        View adapterView = LayoutInflater.from(activity).inflate(R.layout.coco_feed_splash, null);
        skipView = adapterView.findViewById(R.id.coco_splash_skip);
        ImageView appIcon = adapterView.findViewById(R.id.app_icon);
        if (appIcon != null) {
            appIcon.setImageBitmap(getBitmap(activity));
        }
        TextView version = adapterView.findViewById(R.id.app_version);
        if (version != null) {
            version.setText(getVersionName(activity));
        }
        TextView appName = adapterView.findViewById(R.id.app_name);
        if (appName != null) {
            appName.setText(ApkUtils.getAppName(activity));
        }
        if (skipView != null) {
            // Cancelling the earlier task stops a second getView call from leaving two countdowns
            // running on the shared timer.
            if (showTask!=null) {
                showTask.cancel();
            }
            // 每秒倒计时一次，到时自动关闭
            showTask = new TimerTask() {
                int c = 0;
                // skip_time comes from the config and defaults to 5. With 5, the label reads 5s,
                // 4s and so on down to 0s, and the ad is hidden on that sixth tick, about five
                // seconds after the start.
                int time= AdConfig.intValue(config,"skip_time",5);
                @Override
                public void run() {
                    ApkUtils.runMainThread(new ApkUtils.RunMain() {
                        @Override
                        public void run() {
                            if (skipView != null) {
                                skipView.setText( "跳过" + (time - c) + "s");

                            }
                            if (c >= time) {
                                hidden();
                            }
                            c++;
                        }
                    });
                }
            };
            skipView.setOnClickListener(this);
            // A delay of 0 makes the first tick fire at once, so the label shows the full time
            // straight away.
            timer.schedule(showTask, 0, 1000);
        }
        return adapterView;
    }

    @Override
    public void defaultSet() {

    }

    @Override
    public String setBid() {
        return "110";
    }

    private TimerTask showTask;

    private static Timer timer=new Timer();

    @Override
    public void hidden() {
        if (showTask != null) {
            showTask.cancel();
        }
        // Clearing skipView makes any tick already queued on the main thread skip its label
        // update.
        skipView = null;
        super.hidden();
    }

    @Override
    public void onClick(View v) {
        hidden();
    }
}
