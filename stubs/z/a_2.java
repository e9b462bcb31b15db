// Stand-in for the card view's rounded background drawable under R8's short name (z.a_2), with the members app.localization.LocalizedText uses.
package z;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A rounded rectangle: a is its corner radius, e its shadow padding, f and g the card's compat-padding and corner-overlap flags. */
public class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    /** Rebuilds the drawn rectangle from the given bounds, or from the drawable's own bounds when null. */
    public void b(Rect rect) {
        Rect r = rect == null ? getBounds() : rect;
        bounds.set(r.left, r.top, r.right, r.bottom);
        if (f) {
            float h = b_2.a(e, a, g);
            float v = b_2.b(e, a, g);
            bounds.inset(h, v);
        }
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        b(rect);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
