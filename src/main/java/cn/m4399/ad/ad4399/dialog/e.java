/*
 * Builds the interstitial ad view from an image material. It inflates a layout, sizes the image
 * from size.c and size.d, and sizes the root from size.a and size.b. A close control comes from a
 * stub whose layout depends on whether the close mode is auto-closable. The same click listener
 * receives clicks from both the image and the close view.
 */
package cn.m4399.ad.ad4399.dialog;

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

public class e extends c {

    @Override
    public View a(View.OnClickListener onClickListener, AdMaterial adMaterial, cn.m4399.ad.advert.d.a sizer, AdCloseMode adCloseMode) {
        // The cast expects an ImageMaterial; any other material type throws ClassCastException.
        ImageMaterial imageMat = (ImageMaterial) adMaterial;
        cn.m4399.ad.advert.d.a.a_2 size = sizer.a(imageMat);

        View root = a();

        // Setup ad content.
        AdRoundedImageView image = root.findViewById(R.id.m4399ad_id_view_ad_content);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = size.c;
        params.height = size.d;
        image.a(imageMat.getImage(), R.dimen.m4399ad_interstitial_image_corner_radius);
        image.setOnClickListener(onClickListener);

        // Setup close container.
        ViewStub stub = root.findViewById(R.id.m4399ad_id_close_view_stub);
        // setLayoutResource must come before inflate. The manual close button gets wrap-content
        // size, while the auto-close layout keeps the stub's own params.
        if (adCloseMode.isAutoClosable()) {
            stub.setLayoutResource(R.layout.m4399ad_tv_delay_auto_close);
        } else {
            stub.setLayoutResource(R.layout.m4399ad_img_btn_manual_close);
            // Size of close container.
            stub.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            stub.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        stub.inflate();

        // Click to close.
        root.findViewById(R.id.m4399ad_id_view_close_ad).setOnClickListener(onClickListener);

        // The root is centered in its FrameLayout parent at the outer size, while the image inside
        // takes the inner size.
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(size.a, size.b);
        rootParams.gravity = Gravity.CENTER;
        root.setLayoutParams(rootParams);
        return root;
    }

    private RelativeLayout a() {
        LayoutInflater inflater = d.b();
        // Inflated with a null parent, so the XML root's layout params are dropped and the caller
        // sets them explicitly.
        return (RelativeLayout) inflater.inflate(R.layout.m4399ad_interstitial_content, null);
    }
}
