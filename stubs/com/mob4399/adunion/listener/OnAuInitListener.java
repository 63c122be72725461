/*
 * Stand-in for the ad SDK's answer to its init.
 */
package com.mob4399.adunion.listener;

public interface OnAuInitListener {

    void onSucceed();

    void onFailed(String s);
}
