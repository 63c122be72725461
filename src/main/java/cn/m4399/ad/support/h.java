/*
 * Reads d's package-private field directly, so d.a(Context) must run first.
 */
package cn.m4399.ad.support;

import android.content.res.Resources;

public class h {

    /**
     * The Resources of the Context set through d.
     */
    public static Resources b() {
        return d.a.getResources();
    }
}
