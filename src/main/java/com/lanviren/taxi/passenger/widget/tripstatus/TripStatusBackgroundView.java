/*
 * A view that draws its background through a replaceable strategy, paced by a float animator
 * running from 0 to 1. A listener given this view is added to the animator on attach and removed
 * on detach. Visibility changes start and end the animator. onDraw passes the current progress
 * field to the strategy, and nothing is drawn until a strategy is set.
 */
package com.lanviren.taxi.passenger.widget.tripstatus;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ui.drawable.BackgroundDrawStrategy;

import re.ProgressUpdateListener;

import kotlin.jvm.internal.Intrinsics;

public final class TripStatusBackgroundView extends View {
    public static final int INITIAL_STATE = 0;
    /**
     * Created once in the constructor and kept for the view's lifetime; the same instance is
     * handed to every strategy.
     */
    public final ValueAnimator animator;
    public BackgroundDrawStrategy drawStrategy;
    public float progress = 0.0f;

    public TripStatusBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(0f, 1f)");
        this.animator = ofFloat;
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach adds a new listener, and detach removes all of them, so repeated attach and
        // detach cycles do not pile listeners up.
        this.animator.addUpdateListener(new ProgressUpdateListener(this));
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animator.removeAllUpdateListeners();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A null canvas or an unset strategy makes this a no-op.
        if (canvas != null) {
            BackgroundDrawStrategy strategy = this.drawStrategy;
            if (strategy != null) {
                strategy.draw(canvas, this.progress);
            }
        }
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "changedView");
        boolean isStarted = this.animator.isStarted();
        // Run the animation only while the view is VISIBLE
        if (i == 0) {
            // A visibility of 0 is View.VISIBLE; the isStarted check keeps an already running
            // animator from restarting.
            if (!isStarted) {
                this.animator.start();
            }
        } else if (isStarted) {
            // end() moves the animator to its final value before it stops.
            this.animator.end();
        }
    }

    public final void setDrawStrategy(BackgroundDrawStrategy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.drawStrategy = strategy;
        // The strategy gets the animator that visibility changes start and end, so its animation
        // follows the view's visibility.
        strategy.attach(this.animator);
    }
}
