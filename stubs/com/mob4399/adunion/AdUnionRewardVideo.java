/*
 * Stand-in for the ad SDK's rewarded video. It loads as soon as it is built; show() plays a full-screen
 * placeholder that completes after a fixed play time and reports its close, before or after completion.
 */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo {

    static final long PLAY_MS = 5000;

    private final Activity activity;
    private final OnAuRewardVideoAdListener listener;
    private boolean ready;

    /**
     * spaceId is ignored in this stub; the SDK loads the video of that ad space.
     */
    public AdUnionRewardVideo(Activity activity, String spaceId, OnAuRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        AdUnionSDK.answer(activity, () -> {
            ready = true;
            listener.onVideoAdLoaded();
        }, listener::onVideoAdFailed);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        Runnable complete = listener::onVideoAdComplete;
        AdUnionSDK.showPlaceholder(activity, Color.rgb(0x2E, 0x7D, 0x32), true, () -> {
            AdUnionSDK.HANDLER.removeCallbacks(complete);
            listener.onVideoAdClosed();
        });
        listener.onVideoAdShow();
        AdUnionSDK.HANDLER.postDelayed(complete, PLAY_MS);
    }
}
