/*
 * Robolectric tests of the whole ad flow. Each test drives the splash, MainActivity and ADBridge,
 * advances the main looper's clock, and checks the lines that the LayaAir stub logs as messages to
 * the game's script. The helpers are static and are shared with AppRun. Before each test,
 * Advert.initSDk is reset.
 */
package advert;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.mmyx.chdtw.m4399.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Each script line starts with one of these prefixes: class name, method name and a space, as
     * the ExportJavaFunction stub writes them.
     */
    static final String VIDEO = "advert.ADBridge.onVideoRewardAd ";
    static final String INTERSTITIAL = "advert.ADBridge.onInterstitialAd ";

    @Before
    public void freshStart() {
        // Cleared before every test, so a test that never launches starts uninitialized, and
        // launchShowsTheSplashAdThenTheGame can see launch set it to true.
        Advert.initSDk = false;
    }

    /** What has reached the game's script, a line each. */
    static List<String> script() {
        List<String> lines = new ArrayList<>();
        // Only the LayaAir tag is read. The stub writes one entry per callback, so the list keeps
        // call order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LayaAir")) {
            lines.add(item.msg);
        }
        return lines;
    }

    static void idle(int seconds) {
        // Posted and delayed tasks run only when the looper is idled here. idleFor advances the
        // fake clock by that many seconds and runs every task that falls due in that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Launches the splash, lets it go by and starts the activity that it hands over to. */
    static void launch() {
        SplashAdShowActivity splash = Robolectric.setupActivity(SplashAdShowActivity.class);
        // Ten seconds covers the stub's posted load answer plus its 3000 ms display, so by the
        // time the next line runs the splash has been dismissed and has started its next activity.
        idle(10);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // MainActivity is built from the exact intent that the splash started. idle(0) then runs
        // whatever setup posted, without moving the clock.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(0);
    }

    /** Taps the close button of the ad on screen. */
    static void closeAd() {
        // This depends on the stub's view tree. The dialog's content frame holds the ad
        // FrameLayout, whose first child is the close Button. Changing showPlaceholder's layout
        // breaks this lookup.
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        idle(0);
    }

    @Test
    public void launchShowsTheSplashAdThenTheGame() {
        SplashAdShowActivity splash = Robolectric.setupActivity(SplashAdShowActivity.class);
        idle(0);
        // After idle(0) the splash ad is already in its container, but the 3000 ms dismissal has
        // not run, so no next activity has started yet.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_ad_container)).getChildCount());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // launch builds a second splash activity of its own, so this test goes through the splash
        // twice.
        launch();
        assertTrue(Advert.initSDk);
    }

    @Test
    public void videoWatchedToItsEndIsRewarded() {
        launch();
        ADBridge.onVideoRewardAd();
        // Sixty seconds is well past the stub video's 5000 ms play time, so onVideoAdComplete
        // fires before the close. The script then gets a single line with isEnded true.
        idle(60);
        closeAd();
        assertEquals(List.of(VIDEO + "{\"event\":\"rewardedVideoAdComplete\",\"isEnded\":true}"), script());
    }

    @Test
    public void videoClosedEarlyIsNotRewarded() {
        launch();
        ADBridge.onVideoRewardAd();
        // Only one second of play passes, so the completion callback is still pending when the
        // close is tapped.
        idle(1);
        closeAd();
        // The close removed the pending completion, so idling 60 s afterwards shows that no late
        // complete event reaches the script.
        idle(60);
        assertEquals(List.of(VIDEO + "{\"event\":\"rewardedVideoAdClosed\",\"isEnded\":false}"), script());
    }

    @Test
    public void interstitialReportsItsClose() {
        launch();
        ADBridge.onInterstitialAd();
        // idle(0) lets any work posted behind onInterstitialAd run before the test checks that a
        // dialog is showing.
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        closeAd();
        assertEquals(List.of(INTERSTITIAL + "{\"event\":\"onInterstitialClosed\"}"), script());
    }

    @Test
    public void withoutNetworkTheGameStartsAndNoAdIsReady() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, every stub answer (init and each load) takes its failure path.
        // The game must still start, and both shows must report not ready.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        ADBridge.onVideoRewardAd();
        ADBridge.onInterstitialAd();
        idle(0);
        assertEquals(List.of(VIDEO + "{\"event\":\"rewardedVideoAdNotReady\",\"isEnded\":false}",
                INTERSTITIAL + "{\"event\":\"interstitialAdNotReady\"}"), script());
    }

    @Test
    public void showsBeforeInitAdAreNotReady() {
        // There is no launch here, so initAd never ran. Both calls still answer, one not-ready
        // line each, with the video's line first.
        ADBridge.onVideoRewardAd();
        ADBridge.onInterstitialAd();
        idle(0);
        assertEquals(List.of(VIDEO + "{\"event\":\"rewardedVideoAdNotReady\",\"isEnded\":false}",
                INTERSTITIAL + "{\"event\":\"interstitialAdNotReady\"}"), script());
    }
}
