/*
 * Robolectric tests of the splash flow. setUp creates SplashActivity, which starts its splash ad
 * at creation, and gives the package an adaptive icon for the feed splash to show. The tests tap
 * the placeholder ad, force the error path into the feed splash, and run its countdown by sleeping
 * and idling the main looper.
 */
package com.valnetec.ad.mi.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnetec.ad.mi.R;
import com.valnetec.ad.mi.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBuildersTest {
    private SplashActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setApplicationIcon(activity.getPackageName(),
                new AdaptiveIconDrawable(null, activity.getDrawable(R.drawable.app_icon)));
    }

    @Test
    public void startShowsSplashAdAndTapEndsIt() {
        // Child 0 is the placeholder ad added during onCreate.
        TextView ad = (TextView) ((ViewGroup) activity.findViewById(R.id.splash_container)).getChildAt(0);
        assertEquals("AD", ad.getText().toString());
        ad.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sdkErrorShowsFeedSplashUntilItHides() {
        // With no position id set, the stubbed SDK reports an error, so the skip button tapped
        // below belongs to the fallback feed splash.
        SplashAdBuilder splashAd = new SplashAdBuilder();
        splashAd.initActivity(activity);
        splashAd.show();
        splashAd.load();
        activity.findViewById(R.id.coco_splash_skip).performClick();
        assertNull(activity.findViewById(R.id.coco_splash_skip));
        assertTrue(activity.isFinishing());
    }

    private FeedSplashAdBuilder show(String skipTime) {
        // The instance initializer runs after the base constructor's defaultSet(), so this value
        // replaces any default; null removes it and leaves a five-second count.
        FeedSplashAdBuilder feedSplashAd = new FeedSplashAdBuilder() {{ config.put("skip_time", skipTime); }};
        feedSplashAd.init(activity);
        feedSplashAd.show();
        return feedSplashAd;
    }

    private TextView waitForSkip(String text) throws InterruptedException {
        TextView skip = activity.findViewById(R.id.coco_splash_skip);
        // This polls at most 100 times at 50 ms, about 5 s, idling the looper so queued ticks
        // update the text. The kept reference stays readable after the view is detached.
        for (int i = 0; i < 100 && !text.contentEquals(skip.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, skip.getText().toString());
        return skip;
    }

    @Test
    public void feedSplashShowsAppAndSkipTapRemovesIt() throws Exception {
        FeedSplashAdBuilder feedSplashAd = show(null);
        TextView skip = waitForSkip("跳过5s");
        ImageView icon = activity.findViewById(R.id.app_icon);
        assertEquals(32, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        assertEquals("Ad Demo", ((TextView) activity.findViewById(R.id.app_name)).getText().toString());
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.app_version)).getText().toString());
        skip.performClick();
        assertNull(activity.findViewById(R.id.coco_splash_skip));
        // The view is already gone, so this exercises the repeat-call guard.
        feedSplashAd.hidden();
    }

    @Test
    public void skipTimeSetsTheCount() throws Exception {
        show("1");
        waitForSkip("跳过0s");
        // With skip_time "1", reaching 0s has already removed the view.
        assertNull(activity.findViewById(R.id.coco_splash_skip));
    }
}
