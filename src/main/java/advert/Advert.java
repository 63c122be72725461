/*
 * Lazy singleton that stores the main activity, the ad space ids and a main-thread handler, all of
 * which the ad classes read. initAd must run before either ad's init, because both read
 * mMainActivity from here. If the SDK is already initialized, initAd only rebuilds both ads.
 * Otherwise the SDK is initialized and this listener builds the ads on success.
 */
package advert;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;

public class Advert {
    private static Advert _Ad;
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Set by this listener or by the splash activity, and checked by both show methods.
     */
    public static Boolean initSDk = false;
    public Activity mMainActivity = null;
    private OnAuInitListener onAuInitListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {
            initSDk = true;
            VideoRewardAd.M().init();
            InterstitialAd.M().init();
        }

        @Override
        public void onFailed(String s) {

        }
    };

    public final String VIDEOID = "YOUR_VIDEO_AD_ID";
    public final String INTERSTITIALID = "YOUR_INTERSTITIAL_AD_ID";

    public static Advert M() {
        if (_Ad == null) {
            _Ad = new Advert();
        }
        return _Ad;
    }

    public void initAd(Activity activity) {
        mMainActivity = activity;

        if (initSDk) {
            VideoRewardAd.M().init();
            InterstitialAd.M().init();
        } else {
            AdUnionSDK.init(mMainActivity.getApplicationContext(), "YOUR_APP_ID", true, onAuInitListener);
        }

    }
}
