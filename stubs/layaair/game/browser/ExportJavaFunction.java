/*
 * Stand-in for the LayaAir engine's ExportJavaFunction, which hands a value to the game's script. Neither the
 * engine nor the script is here, so each call writes one log line under the tag "LayaAir": class, method, value.
 */
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {

    public static void CallBackToJS(Class<?> cls, String method, String value) {
        Log.i("LayaAir", cls.getName() + "." + method + " " + value);
    }
}
