/*
 * Stand-in for the ad SDK's splash ad: a placeholder of one colour fills the container and is dismissed after
 * a few seconds.
 */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {

    static final long SHOW_MS = 3000;

    /**
     * spaceId is ignored here; the SDK loads the splash of that ad space.
     */
    public void loadSplashAd(Activity activity, ViewGroup container, String spaceId, OnAuSplashAdListener listener) {
        AdUnionSDK.answer(activity, () -> {
            View ad = new View(activity);
            ad.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xB8));
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onSplashExposure();
            AdUnionSDK.HANDLER.postDelayed(() -> {
                container.removeView(ad);
                listener.onSplashDismissed();
            }, SHOW_MS);
        }, listener::onSplashLoadFailed);
    }
}
