// Stand-in for MaterialDrawableBuilder of the Material icon library (net.steamcrafted:materialiconlib): only what this
// project calls. Each icon is a plain solid shape of its own, not the library's glyph.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Builds a square icon drawable of a chosen shape, size and colour.
 */
public class MaterialDrawableBuilder {

    public enum IconValue {
        /** A solid triangle pointing right. */
        SHUFFLE,
        /** A solid ring. */
        REPEAT
    }

    private final Context context;
    private IconValue icon;
    private int sizeDp;
    private int color;

    private MaterialDrawableBuilder(Context context) {
        this.context = context;
    }

    public static MaterialDrawableBuilder with(Context context) {
        return new MaterialDrawableBuilder(context);
    }

    public MaterialDrawableBuilder setIcon(IconValue icon) {
        this.icon = icon;
        return this;
    }

    public MaterialDrawableBuilder setSizeDp(int sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    public MaterialDrawableBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public Drawable build() {
        int sizePx = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        return new IconDrawable(icon, sizePx, color);
    }

    private static class IconDrawable extends Drawable {
        private final IconValue icon;
        private final int sizePx;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IconDrawable(IconValue icon, int sizePx, int color) {
            this.icon = icon;
            this.sizePx = sizePx;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            Path path = new Path();
            if (icon == IconValue.SHUFFLE) {
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.exactCenterY());
                path.lineTo(b.left, b.bottom);
                path.close();
            } else {
                float r = Math.min(b.width(), b.height()) / 2f;
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(b.exactCenterX(), b.exactCenterY(), r, Path.Direction.CW);
                path.addCircle(b.exactCenterX(), b.exactCenterY(), r / 2f, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return sizePx;
        }

        @Override
        public int getIntrinsicHeight() {
            return sizePx;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
