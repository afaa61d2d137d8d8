/*
 * Makes a blurred, downscaled copy of a bitmap with a box blur run in plain Java on an int pixel
 * array. createBlurredImageFromBitmap scales the bitmap and then runs boxBlur twice; because each
 * pass writes its output transposed, one row routine covers both axes.
 */
package com.garrivia.mplayer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageUtils {
    /**
     * Pixels taken on each side of the centre, so each output pixel is the mean of 2*8+1 = 17
     * inputs per pass.
     */
    private static final int BLUR_RADIUS = 8;

    private ImageUtils() {
    }

    /**
     * Returns a blurred copy of the bitmap, scaled down by inSampleSize first (which also makes the
     * blur wider relative to the picture). The given bitmap is not changed.
     */
    public static Drawable createBlurredImageFromBitmap(Bitmap bitmap, Context context, int inSampleSize) {
        // The factor and each side are clamped to at least 1: a bitmap 3 pixels wide with
        // inSampleSize 4 gives 3/4 = 0, which is raised to 1.
        int sample = Math.max(1, inSampleSize);
        int w = Math.max(1, bitmap.getWidth() / sample);
        int h = Math.max(1, bitmap.getHeight() / sample);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs rows and writes them transposed, so two passes cover both directions.
        boxBlur(pixels, tmp, w, h, BLUR_RADIUS);
        boxBlur(tmp, pixels, h, w, BLUR_RADIUS);
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(context.getResources(), blurred);
    }

    /** Averages each pixel of a row with its r neighbours on either side (edges repeated). */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r) {
        // Example with r = 8: for x = 0 the first window takes src[0] nine times (i = -8..0,
        // clamped) plus src[1..8]. After writing x, the loop drops src[x-8] and adds src[x+9],
        // both clamped, so each row costs O(w) whatever r is.
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[row + Math.min(w - 1, Math.max(0, i))];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // The output has h columns and w rows, the image transposed. Channel sums stay
                // below 17*255 = 4335, so int arithmetic cannot overflow, and the division
                // truncates.
                dst[x * h + y] = (a / div) << 24 | (red / div) << 16 | (green / div) << 8 | (blue / div);
                int out = src[row + Math.max(0, x - r)];
                int in = src[row + Math.min(w - 1, x + r + 1)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
