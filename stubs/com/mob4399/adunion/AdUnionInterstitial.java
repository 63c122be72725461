/*
 * Stand-in for the ad SDK's interstitial. It loads as soon as it is built; show() opens a placeholder dialog
 * whose close button reports the close.
 */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial {

    private final Activity activity;
    private final OnAuInterstitialAdListener listener;

    /**
     * spaceId is ignored here, while the SDK loads the ad of that space.
     */
    public AdUnionInterstitial(Activity activity, String spaceId, OnAuInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        AdUnionSDK.answer(activity, listener::onInterstitialLoaded, listener::onInterstitialLoadFailed);
    }

    public void show() {
        AdUnionSDK.showPlaceholder(activity, Color.rgb(0x8E, 0x24, 0xAA), false, listener::onInterstitialClosed);
    }
}
