package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A loaded bitmap drawn into an image view; unless fading is off or the bitmap came from the
 * memory cache (origin 1), it fades in over the previous drawable during FADE_DURATION ms.
 */
public final class ImageDrawable extends BitmapDrawable {
    public static final float FADE_DURATION = 200f;
    /** Origin of a bitmap taken from the memory cache: shown at once, without fading. */
    public static final int ORIGIN_MEMORY = 1;

    public final int origin;
    public Drawable placeholder;
    public long startTimeMillis;
    public boolean animating;
    public int alpha = 0xFF;

    public ImageDrawable(Context context, Bitmap bitmap, Drawable placeholder, int origin, boolean noFade) {
        super(context.getResources(), bitmap);
        this.origin = origin;
        boolean fade = origin != ORIGIN_MEMORY && !noFade;
        if (fade) {
            this.placeholder = placeholder;
            this.animating = true;
            this.startTimeMillis = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!animating) {
            super.draw(canvas);
            return;
        }
        float normalized = (SystemClock.uptimeMillis() - startTimeMillis) / FADE_DURATION;
        if (normalized >= 1f) {
            animating = false;
            placeholder = null;
            super.draw(canvas);
            return;
        }
        if (placeholder != null) {
            placeholder.draw(canvas);
        }
        int partialAlpha = (int) (alpha * normalized);
        super.setAlpha(partialAlpha);
        super.draw(canvas);
        super.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    /** Stops an animating placeholder once the fade no longer needs it. */
    public void stopPlaceholder() {
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
    }
}
