/*
 * Animator listener that, once a reveal animation ends, passes the widget's container and content
 * to RevealHelper.onRevealEnd; the start, repeat and cancel callbacks do nothing.
 */
package app.animation;

import android.animation.Animator;

import app.layout.RevealHelper;

public final class RevealAnimationListener implements Animator.AnimatorListener {

    public final Widget widget;

    public RevealAnimationListener(Widget extractorHolder) {
        this.widget = extractorHolder;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The widget's fields are read only at end time, so they must be set by then.
        Widget extractorHolder = this.widget;
        RevealHelper.onRevealEnd(extractorHolder.container, extractorHolder.content);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
