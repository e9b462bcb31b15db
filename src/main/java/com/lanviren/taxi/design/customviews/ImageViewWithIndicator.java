package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with a small round dot in its top-right corner, shown while the indicator is enabled
 * (for example the menu icon when something new waits in the menu). The dot takes the theme's
 * accent colour.
 */
public class ImageViewWithIndicator extends ImageView {
    private static final float DOT_RADIUS_DP = 4f;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean indicatorEnabled;

    public ImageViewWithIndicator(Context context) {
        this(context, null);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setStyle(Paint.Style.FILL);
        TypedArray accent = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        dotPaint.setColor(accent.getColor(0, Color.RED));
        accent.recycle();
    }

    public void setIndicatorEnabled(boolean enabled) {
        if (indicatorEnabled != enabled) {
            indicatorEnabled = enabled;
            invalidate();
        }
    }

    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorEnabled) {
            float radius = DOT_RADIUS_DP * getResources().getDisplayMetrics().density;
            float cx = getWidth() - getPaddingRight() - radius;
            float cy = getPaddingTop() + radius;
            canvas.drawCircle(cx, cy, radius, dotPaint);
        }
    }
}
