/*
 * b and h.b both read the field directly, so neither works until a has stored a Context. A later
 * call to a replaces it.
 */
package cn.m4399.ad.support;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Holds the SDK's Context, which the caller sets once before any view is built.
 */
public class d {

    static Context a;

    public static void a(Context context) {
        a = context;
    }

    public static LayoutInflater b() {
        return LayoutInflater.from(a);
    }
}
