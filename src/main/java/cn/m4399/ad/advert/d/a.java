/*
 * Turns an available width and height into layout sizes. The root size is that space unchanged.
 * The image size is scaled by the smaller of the two axis ratios, so the whole bitmap fits inside
 * without changing its proportions.
 */
package cn.m4399.ad.advert.d;

import cn.m4399.ad.ad4399.material.ImageMaterial;

/**
 * Sizes an ad within the space that it may take: the root takes all of it, the image is scaled to fit
 * inside, its aspect ratio kept.
 */
public class a {

    private final int a;
    private final int b;

    public a(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public a_2 a(ImageMaterial imageMat) {
        int width = imageMat.getImage().getWidth();
        int height = imageMat.getImage().getHeight();
        // For example, a 200x100 bitmap in a 400x400 space gives min(400/200, 400/100) = min(2.0,
        // 4.0) = 2.0, so the image becomes 400x200.
        double scale = Math.min((double) a / width, (double) b / height);
        // The int casts drop any fraction, so a computed 333.33 becomes 333 and the image can be a
        // pixel short of the space.
        return new a_2(a, b, (int) (width * scale), (int) (height * scale));
    }

    /**
     * The root's size (a, b) and the image's (c, d), in pixels.
     */
    public static class a_2 {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        a_2(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public String toString() {
            return "root " + a + "x" + b + ", image " + c + "x" + d;
        }
    }
}
