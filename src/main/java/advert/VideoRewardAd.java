/*
 * Wraps one reward-video ad behind a lazy singleton and reports playback results to the game
 * script as JSON events that carry an isEnded flag. init builds a new ad from Advert's activity
 * and space id. show plays the ad if it reports ready, and otherwise posts a not-ready event. In
 * both cases show then calls init again to prepare the next ad.
 */
package advert;

import android.app.Activity;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoRewardAd {

    private static VideoRewardAd _Ad;
    private final String TAG = "onVideoRewardAd";
    private AdUnionRewardVideo mRewardVideoAd = null;

    /**
     * Cleared when an ad starts showing and set on completion. Closing after a full view therefore
     * sends no extra event, while closing before completion reports isEnded false.
     */
    private boolean videoAdCompletestate = false;

    public static VideoRewardAd M() {

        if (_Ad == null) {
            _Ad = new VideoRewardAd();
        }
        return _Ad;
    }

    public void init() {

        Activity activity = Advert.M().mMainActivity;
        String spaceId = Advert.M().VIDEOID;
        OnAuRewardVideoAdListener listener = new OnAuRewardVideoAdListener() {
            @Override
            public void onVideoAdClicked() {

            }

            @Override
            public void onVideoAdClosed() {
                if (videoAdCompletestate == false) {
                    msg("rewardedVideoAdClosed", false);
                }

            }

            @Override
            public void onVideoAdComplete() {

                videoAdCompletestate = true;
                msg("rewardedVideoAdComplete", true);
            }

            @Override
            public void onVideoAdFailed(String s) {
                msg("rewardedVideoAdClosed", false);
            }

            @Override
            public void onVideoAdLoaded() {
            }

            @Override
            public void onVideoAdShow() {
                videoAdCompletestate = false;
            }
        };

        mRewardVideoAd = new AdUnionRewardVideo(activity, spaceId, listener);

    }

    /**
     * Posts to the main-thread handler. For example, completion sends
     * {"event":"rewardedVideoAdComplete","isEnded":true} under the tag onVideoRewardAd.
     */
    public void msg(final String ev, final Boolean isEnded) {

        Advert.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("event", ev);
                    jsonObject.put("isEnded", isEnded);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(ADBridge.class, TAG, jsonObject.toString());
            }
        });
    }

    public void show() {
        if (Advert.initSDk) {
            // Requires init to have run earlier so that mRewardVideoAd is set.
            if (mRewardVideoAd.isReady()) {
                mRewardVideoAd.show();
            } else {
                msg("rewardedVideoAdNotReady", false);
            }

            init();
        } else {
            msg("rewardedVideoAdNotReady", false);
        }
    }


}
