/*
 * An ImageView that can show a bitmap with rounded corners. Method a wraps the bitmap in a
 * support-library RoundedBitmapDrawable and takes the radius from a dimension resource.
 */
package cn.m4399.ad.support.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdRoundedImageView extends ImageView {

    public AdRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the image with its corners rounded by the given dimen.
     */
    public void a(Bitmap image, int cornerRadiusRes) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), image);
        // getDimension returns the dimen in pixels for the current display density, so the corners
        // look the same on every screen.
        drawable.setCornerRadius(getResources().getDimension(cornerRadiusRes));
        setImageDrawable(drawable);
    }
}
