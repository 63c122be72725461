/*
 * Static entry points that forward show requests to the ad singletons.
 */
package advert;

public class ADBridge {


    public static void onVideoRewardAd() {
        VideoRewardAd.M().show();
    }

    public static void onInterstitialAd() {
        InterstitialAd.M().show();
    }
}
