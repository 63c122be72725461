/*
 * Wraps one interstitial ad behind a lazy singleton and reports its state to the game script as
 * JSON events. init builds a fresh ad from the activity and space id held by Advert, so
 * Advert.initAd must have stored an activity first. isReady turns true only once the load callback
 * fires. show plays a loaded ad or else posts a not-ready event. It then rebuilds the ad either
 * way, so a new one loads for the next call.
 */
package advert;

import android.app.Activity;

import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialAd {

    private static InterstitialAd _Ad;
    private final String TAG = "onInterstitialAd";
    private AdUnionInterstitial mInterstitialAd = null;
    private Boolean isReady = false;

    public static InterstitialAd M() {
        if (_Ad == null) {
            _Ad = new InterstitialAd();
        }
        return _Ad;
    }

    public void init() {

        // Cleared first so a show before the new ad loads reports not ready.
        isReady = false;
        Activity activity = Advert.M().mMainActivity;
        String spaceId = Advert.M().INTERSTITIALID;
        OnAuInterstitialAdListener onAuinterstitialAdListener = new OnAuInterstitialAdListener() {
            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                msg("onInterstitialClosed");
            }

            @Override
            public void onInterstitialLoadFailed(String s) {

            }

            @Override
            public void onInterstitialLoaded() {
                isReady = true;
            }
        };

        mInterstitialAd = new AdUnionInterstitial(activity, spaceId, onAuinterstitialAdListener);
    }

    /**
     * Posts to the main-thread handler so the script callback runs on the UI thread. For example,
     * a close sends {"event":"onInterstitialClosed"} under the tag onInterstitialAd.
     */
    public void msg(final String ev) {
        Advert.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("event", ev);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(ADBridge.class, TAG, jsonObject.toString());
            }
        });
    }

    public void show() {
        if (Advert.initSDk) {
            if (mInterstitialAd != null && isReady) {
                mInterstitialAd.show();
            } else {
                msg("interstitialAdNotReady");
            }

            init();
        } else {
            msg("interstitialAdNotReady");
        }
    }
}
