/*
 * Checks the layout that the builders e and b produce from the same 200x100 material and 400x400
 * space, and that their clicks reach the listener. Each close call builds a fresh root, stores it
 * for image(), and asserts the root's layout. clicked gathers clicks across the calls in one test.
 */
package cn.m4399.ad;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.m4399.ad.ad4399.dialog.e;
import cn.m4399.ad.ad4399.material.ImageMaterial;
import cn.m4399.ad.ad4399.roll.b;
import cn.m4399.ad.advert.c;
import cn.m4399.ad.api.AdCloseMode;

/**
 * A 200x100 image in a 400x400 space: the root is 400x400, the image 400x200 before the roll's scale. The
 * screen is mdpi, so the close stub is 56x28 px and the close button's side 32 px.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBuildersTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<View> clicked = new ArrayList<>();
    private View root;

    private View close(c builder, AdCloseMode mode) {
        // Stores the application Context in d, so that d.b and h.b have one to read while the view
        // is built.
        cn.m4399.ad.support.d.a(RuntimeEnvironment.getApplication());
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // clicked::add is the click listener, so every click the builder wires up is recorded in
        // order.
        root = builder.a(clicked::add, new ImageMaterial(image), new cn.m4399.ad.advert.d.a(400, 400), mode);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
        // Both builders are expected to give the root FrameLayout params equal to the sizer's
        // 400x400 space, centred.
        assertEquals(List.of(400, 400, Gravity.CENTER), List.of(params.width, params.height, params.gravity));
        return root.findViewById(R.id.m4399ad_id_view_close_ad);
    }

    private static List<Integer> sizeAndMargins(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return List.of(params.width, params.height, params.topMargin, params.rightMargin);
    }

    private List<Integer> image() {
        // Only width and height are kept; the image's margins are not checked.
        return sizeAndMargins(root.findViewById(R.id.m4399ad_id_view_ad_content)).subList(0, 2);
    }

    @Test
    public void interstitialSizesTheImageAndInflatesTheCloseControlOfTheMode() {
        View close = close(new e(), AdCloseMode.MANUAL);
        // 400x200, because min(400/200, 400/100) = 2 doubles the 200x100 bitmap, and e is expected
        // to use that size unchanged.
        assertEquals(List.of(400, 200), image());
        assertTrue(close instanceof ImageButton);
        assertEquals(List.of(WRAP_CONTENT, WRAP_CONTENT, 0, 0), sizeAndMargins(close));
        root.findViewById(R.id.m4399ad_id_view_ad_content).performClick();
        close.performClick();
        // Both the content view and the close control are expected to report through the one
        // listener, in click order.
        assertEquals(List.of(root.findViewById(R.id.m4399ad_id_view_ad_content), close), clicked);

        close = close(new e(), AdCloseMode.AUTO);
        // In AUTO mode the close control is expected to be a TextView of fixed size, not the
        // wrap_content ImageButton of MANUAL mode.
        assertTrue(close instanceof TextView);
        assertEquals(List.of(56, 28, 0, 0), sizeAndMargins(close));
    }

    @Test
    public void rollScalesTheImageAndClampsTheCloseButton() {
        View close = close(new b(0.5), AdCloseMode.MANUAL);
        // The argument 0.5 is expected to halve the sizer's 400x200, giving 200x100.
        assertEquals(List.of(200, 100), image());
        assertTrue(close instanceof ImageButton);
        // At this scale the button is expected at 22 px with 5 px top and right margins.
        assertEquals(List.of(22, 22, 5, 5), sizeAndMargins(close));
        close.performClick();
        assertEquals(List.of(close), clicked);

        close = close(new b(1.5), AdCloseMode.MANUAL);
        assertEquals(List.of(600, 300), image());
        // 1.5 gives a 600x300 image, larger than the 400x400 root. The button side is expected to
        // stop at 32 px while the margins grow to 16.
        assertEquals(List.of(32, 32, 16, 16), sizeAndMargins(close));

        close = close(new b(0.85), AdCloseMode.AUTO);
        // 0.85 times 400x200 is 340x170.
        assertEquals(List.of(340, 170), image());
        assertTrue(close instanceof TextView);
        // In AUTO mode the TextView keeps its 56x28 size at this scale. Only its margins, 9 px
        // here, are expected to change.
        assertEquals(List.of(56, 28, 9, 9), sizeAndMargins(close));
    }
}
