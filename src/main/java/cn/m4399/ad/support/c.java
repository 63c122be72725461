/*
 * Logs errors under one fixed tag, after String.format fills in the message.
 */
package cn.m4399.ad.support;

import android.util.Log;

public class c {

    private static final String a = "m4399ad";

    public static void e(String format, Object... args) {
        Log.e(a, String.format(format, args));
    }
}
