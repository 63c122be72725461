/*
 * Reuses AppFlowTest's static helpers in one scripted pass, so it depends on their timings and on
 * the placeholder dialogs' layout. Unlike AppFlowTest, it does not reset Advert.initSDk first.
 */
package advert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under its host (mvn test -Dtest=AppRun; the default test run leaves it out). Robolectric is
 * the device and this run plays the game's script: it launches the splash, follows it into MainActivity, asks
 * for an interstitial and a rewarded video, closes each, and prints what the script receives.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        AppFlowTest.launch();
        ADBridge.onInterstitialAd();
        // One second is enough for the interstitial dialog to be up before closeAd taps it.
        AppFlowTest.idle(1);
        AppFlowTest.closeAd();
        ADBridge.onVideoRewardAd();
        // Ten seconds passes the stub video's 5000 ms play time, so the video completes before it
        // is closed.
        AppFlowTest.idle(10);
        AppFlowTest.closeAd();
        for (String line : AppFlowTest.script()) {
            System.out.println("script receives: " + line);
        }
    }
}
