/*
 * Stand-in for the ad SDK's rewarded video listener.
 */
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {

    void onVideoAdClicked();

    void onVideoAdClosed();

    void onVideoAdComplete();

    void onVideoAdFailed(String s);

    void onVideoAdLoaded();

    void onVideoAdShow();
}
