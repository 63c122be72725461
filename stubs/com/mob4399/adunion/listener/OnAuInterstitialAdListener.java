/*
 * Stand-in for the ad SDK's interstitial listener.
 */
package com.mob4399.adunion.listener;

public interface OnAuInterstitialAdListener {

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialLoadFailed(String s);

    void onInterstitialLoaded();
}
