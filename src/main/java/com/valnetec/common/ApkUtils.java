/*
 * Android helpers for the app's display label and for running a callback on the main thread.
 */
package com.valnetec.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ApkUtils {
    public interface RunMain {
        void run();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void runMainThread(RunMain runMain) {
        // This always posts, even from the main thread, so the callback runs later, never inside
        // this call.
        new Handler(Looper.getMainLooper()).post(runMain::run);
    }
}
