/*
 * Launch screen that initializes the ad SDK, loads a splash ad into the layout container, then
 * hands over to MainActivity. A successful init sets Advert.initSDk, so a later Advert.initAd
 * skips a second SDK init. A failed init, a failed splash load or a dismissed splash each start
 * MainActivity and finish this activity.
 */
package advert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.mmyx.chdtw.m4399.R;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

import demo.MainActivity;

public class SplashAdShowActivity extends AppCompatActivity implements OnAuSplashAdListener {

    private ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);

        // The container must be found before init starts, because fetchAD runs from the init
        // callback and uses it.
        container = findViewById(R.id.splash_ad_container);

        AdUnionSDK.init(this, "YOUR_APP_ID", false, onAuInitListener);
    }

    private OnAuInitListener onAuInitListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {
            Advert.initSDk = true;
            fetchAD();
        }

        @Override
        public void onFailed(String s) {
            // Finishing takes the splash screen off the back stack, so back does not return to it.
            startActivity(new Intent(SplashAdShowActivity.this, MainActivity.class));
            SplashAdShowActivity.this.finish();
        }
    };

    @Override
    public void onSplashClicked() {

    }

    @Override
    public void onSplashDismissed() {
        startActivity(new Intent(SplashAdShowActivity.this, MainActivity.class));
        SplashAdShowActivity.this.finish();
    }

    @Override
    public void onSplashExposure() {

    }

    @Override
    public void onSplashLoadFailed(String s) {
        startActivity(new Intent(SplashAdShowActivity.this, MainActivity.class));
        SplashAdShowActivity.this.finish();
    }

    private void fetchAD() {
        AdUnionSplash adUnionSplash = new AdUnionSplash();

        String KSpaceId = "YOUR_SPLASH_AD_ID";
        adUnionSplash.loadSplashAd(this, container, KSpaceId, this);
    }
}
