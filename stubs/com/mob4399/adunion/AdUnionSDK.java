/*
 * Stand-in for the ad SDK's AdUnionSDK. There is no ad server here: init and every load answer on the main
 * looper, failing with a reason when the device has no active network connection, and the ads shown are
 * placeholders of one solid colour with a close button.
 */
package com.mob4399.adunion;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.mob4399.adunion.listener.OnAuInitListener;

import java.util.function.Consumer;

public class AdUnionSDK {

    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * appId and debug are ignored in this stub, while the SDK uses the app id to set itself up for
     * that app.
     */
    public static void init(Context context, String appId, boolean debug, OnAuInitListener listener) {
        answer(context, listener::onSucceed, listener::onFailed);
    }

    /**
     * Answers on the main looper: succeeded when the device has an active network connection, else failed with why.
     */
    static void answer(Context context, Runnable succeeded, Consumer<String> failed) {
        HANDLER.post(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                succeeded.run();
            } else {
                failed.accept("no network connection");
            }
        });
    }

    /**
     * Shows a dialog of one colour, full screen or a square, whose close button dismisses it and runs onClose.
     */
    static void showPlaceholder(Activity activity, int colour, boolean fullScreen, Runnable onClose) {
        Dialog dialog = new Dialog(activity, fullScreen ? android.R.style.Theme_NoTitleBar_Fullscreen : 0);
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(colour);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            onClose.run();
        });
        ad.addView(close, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP | Gravity.END));
        int side = fullScreen ? MATCH_PARENT : (int) (280 * activity.getResources().getDisplayMetrics().density);
        dialog.setContentView(ad, new ViewGroup.LayoutParams(side, side));
        dialog.setCancelable(false);
        dialog.show();
    }
}
