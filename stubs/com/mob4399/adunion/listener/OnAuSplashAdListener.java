/*
 * Stand-in for the ad SDK's splash ad listener.
 */
package com.mob4399.adunion.listener;

public interface OnAuSplashAdListener {

    void onSplashClicked();

    void onSplashDismissed();

    void onSplashExposure();

    void onSplashLoadFailed(String s);
}
