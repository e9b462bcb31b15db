package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The onboarding story line: one bar per step side by side; steps before currentStep are full,
 * the current one fills by progress (0..1), later ones are empty tracks.
 */
public class StoryLineView extends View {
    private static final int TRACK_COLOR = 0x4DFFFFFF;
    private static final int FILL_COLOR = 0xFFFFFFFF;

    /** The step being shown, from 0. */
    public int currentStep;
    /** How far the current step has run, 0..1. */
    public float progress;

    private int stepsCount;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public StoryLineView(Context context) {
        this(context, null);
    }

    public StoryLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(TRACK_COLOR);
        fillPaint.setColor(FILL_COLOR);
    }

    public int getStepsCount() {
        return stepsCount;
    }

    /** A new count redraws the line at once. */
    public void setStepsCount(int stepsCount) {
        this.stepsCount = Math.max(0, stepsCount);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As wide as the parent allows, a thin line high.
        float density = getResources().getDisplayMetrics().density;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(Math.round(4 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepsCount <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float gap = 4 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - gap * (stepsCount - 1);
        float barWidth = available / stepsCount;
        float radius = (bottom - top) / 2;
        for (int step = 0; step < stepsCount; step++) {
            float start = left + step * (barWidth + gap);
            bar.set(start, top, start + barWidth, bottom);
            canvas.drawRoundRect(bar, radius, radius, trackPaint);
            float filled = step < currentStep ? 1f : step == currentStep ? Math.max(0f, Math.min(1f, progress)) : 0f;
            if (filled > 0f) {
                bar.set(start, top, start + barWidth * filled, bottom);
                canvas.drawRoundRect(bar, radius, radius, fillPaint);
            }
        }
    }

    /** The current step's progress (progress), under the name the onboarding binders set it by. */
    public float getStepProgress() {
        return progress;
    }

    public void setStepProgress(float stepProgress) {
        this.progress = stepProgress;
    }
}
