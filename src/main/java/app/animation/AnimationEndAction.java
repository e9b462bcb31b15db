/*
 * Animator listener that does its work only when an animation ends, picking one of two end actions
 * by type and casting target and extra to match. Type 0 resets a TextView's color to the theme's
 * default text color, resolved with the Context in extra. Any other type tears down a card and
 * then runs a CompletionAction. Start, repeat and cancel change nothing.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.actions.CompletionAction;

import app.theme.ThemeColor;

import viewholder.CardInfoBase;
import viewholder.CardViewHelper;

public final class AnimationEndAction implements Animator.AnimatorListener {

    /**
     * target and extra must be of the types that onAnimationEnd casts them to for this type, or
     * the end callback throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public AnimationEndAction(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    private final void onAnimationPrepare(Animator animator) {
    }

    private final void onAnimationFinish(Animator animator) {
    }

    private final void onAnimationHold(Animator animator) {
    }

    private final void onAnimationReset(Animator animator) {
    }

    private final void onAnimationTrack(Animator animator) {
    }

    private final void onAnimationSettle(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int currentType = this.type;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                ((TextView) this.target).setTextColor(ThemeColor.DEFAULT_TEXT.resolve((Context) this.extra));
                break;
            default:
                CardInfoBase cardinfobase = (CardInfoBase) this.target;
                View view = cardinfobase.view;
                // The completion action runs last, after the card's view is reset, the card is
                // removed from its host and its controls are enabled again.
                cardinfobase.viewHelper.getValue().reset(view);
                cardinfobase.host.removeCard(cardinfobase);
                cardinfobase.controls.setEnabled(true);
                ((CompletionAction) this.extra).run();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int currentType = this.type;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int currentType = this.type;
    }
}
