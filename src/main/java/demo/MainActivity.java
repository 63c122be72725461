/*
 * When the activity is created it passes itself to Advert.M().initAd, so ad setup begins as soon
 * as the game's activity exists.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

import advert.Advert;

/**
 * The game's activity. It sets up the ads; the game's view comes from the LayaAir engine, which is not here.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Advert.M().initAd(this);
    }
}
