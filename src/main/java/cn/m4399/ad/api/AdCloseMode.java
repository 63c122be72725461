/*
 * isAutoClosable is true only for AUTO and false for MANUAL.
 */
package cn.m4399.ad.api;

/**
 * How an ad is closed: by itself after a delay, or by the user's tap on a close button.
 */
public enum AdCloseMode {
    AUTO, MANUAL;

    public boolean isAutoClosable() {
        return this == AUTO;
    }
}
