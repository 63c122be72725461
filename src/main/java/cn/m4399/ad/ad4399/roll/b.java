/*
 * Builds the roll ad view the way the interstitial builder does, but scales the image and close
 * control by the factor given to the constructor. The image gets the sizer's inner size times the
 * factor, while the root keeps the unscaled outer size and is centered. The close stub is offset
 * by one eighteenth of the scaled image height. For manual close, it is sized from a dimension
 * resource scaled by the factor clamped to 0.7–1.0.
 */
package cn.m4399.ad.ad4399.roll;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.m4399.ad.R;
import cn.m4399.ad.ad4399.material.ImageMaterial;
import cn.m4399.ad.advert.c;
import cn.m4399.ad.advert.material.AdMaterial;
import cn.m4399.ad.api.AdCloseMode;
import cn.m4399.ad.support.component.AdRoundedImageView;
import cn.m4399.ad.support.d;
import cn.m4399.ad.support.h;

public class b extends c {

    private final double a;

    public b(double scale) {
        this.a = scale;
    }

    @Override
    public View a(View.OnClickListener onClickListener, AdMaterial adMaterial, cn.m4399.ad.advert.d.a sizer, AdCloseMode adCloseMode) {
        ImageMaterial imageMat = (ImageMaterial) adMaterial;
        cn.m4399.ad.advert.d.a.a_2 size = sizer.a(imageMat);

        View root = a();

        cn.m4399.ad.support.c.e("Roll ad measure: %s, %s", size, a);

        // Setup ad content.
        AdRoundedImageView image = root.findViewById(R.id.m4399ad_id_view_ad_content);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // The int cast truncates. For example, size.c 600 at scale 0.85 gives 510, and 333 at
        // scale 0.5 gives 166.
        params.width = (int) (size.c * a);
        params.height = (int) (size.d * a);
        image.a(imageMat.getImage(), R.dimen.m4399ad_roll_image_corner_radius);
        image.setOnClickListener(onClickListener);

        // Setup close container.
        ViewStub stub = root.findViewById(R.id.m4399ad_id_close_view_stub);
        a(stub, size, adCloseMode);
        stub.inflate();

        // Click to close.
        root.findViewById(R.id.m4399ad_id_view_close_ad).setOnClickListener(onClickListener);

        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(size.a, size.b);
        rootParams.gravity = Gravity.CENTER;
        root.setLayoutParams(rootParams);
        return root;
    }

    private void a(ViewStub stub, cn.m4399.ad.advert.d.a.a_2 size, AdCloseMode adCloseMode) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) stub.getLayoutParams();
        // Offset for close container.
        params.rightMargin = params.topMargin = (int) (size.d * this.a / 18.0);
        if (adCloseMode.isAutoClosable()) {
            stub.setLayoutResource(R.layout.m4399ad_tv_delay_auto_close);
        } else {
            stub.setLayoutResource(R.layout.m4399ad_img_btn_manual_close);
            // Size of close container.
            double ratio = this.a >= 1.0 ? 1.0 : this.a <= 0.7 ? 0.7 : this.a;
            params.height = params.width = (int) (h.b().getDimensionPixelSize(R.dimen.m4399ad_imgBtn_close_size) * ratio);
        }
    }

    private RelativeLayout a() {
        LayoutInflater inflater = d.b();
        return (RelativeLayout) inflater.inflate(R.layout.m4399ad_roll_content, null);
    }
}
