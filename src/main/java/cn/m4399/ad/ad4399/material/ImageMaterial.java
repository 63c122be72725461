/*
 * Wraps one Bitmap as ad material, and getImage returns the very bitmap passed to the constructor.
 */
package cn.m4399.ad.ad4399.material;

import android.graphics.Bitmap;

import cn.m4399.ad.advert.material.AdMaterial;

public class ImageMaterial implements AdMaterial {

    private final Bitmap a;

    public ImageMaterial(Bitmap image) {
        this.a = image;
    }

    public Bitmap getImage() {
        return a;
    }
}
