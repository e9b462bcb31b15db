/*
 * Drives either a ProgressPlaceholder's fade or a view's selected state from a visibility flag,
 * chosen by a variant fixed at construction.
 */
package app.customer.list;

import android.view.View;

import animation.FadeAnimator;

import app.widget.BaseHolder;

import com.lanviren.taxi.design.customviews.ProgressPlaceholder;

public final class PlaceholderVisibility extends BaseHolder {

    public final int defaultValue;

    public PlaceholderVisibility(View view, int kind, int variant) {
        super(view, kind);
        defaultValue = variant;
    }

    @Override
    public void setVisible(boolean visible) {
        // Variant 0 requires the view to be a ProgressPlaceholder. Any other variant only sets the
        // selected state.
        switch (defaultValue) {
            case 0:
                ProgressPlaceholder progressPlaceholder = (ProgressPlaceholder) view;

                int nextState = visible ? View.VISIBLE : View.GONE;
                FadeAnimator fadeAnimator = progressPlaceholder.fadeAnimator;
                // The cached currentVisibility makes a repeated call with the same flag do
                // nothing, so a running fade is not restarted or reversed twice.
                if (nextState != progressPlaceholder.currentVisibility) {
                    progressPlaceholder.currentVisibility = nextState;
                    if (nextState == View.VISIBLE) {
                        progressPlaceholder.setVisibility(View.VISIBLE);
                        // The view is made visible before the fade so the fade can be seen. A
                        // hidden animator that is still running, that is mid fade-out, is
                        // reversed; otherwise the fade starts from the beginning.
                        if (fadeAnimator.hidden) {
                            if (fadeAnimator.isRunning()) {
                                fadeAnimator.reverse();
                            } else {
                                fadeAnimator.start();
                            }
                        }
                        fadeAnimator.hidden = false;
                    } else {
                        // Hiding only reverses the fade if it was showing; the view's own
                        // visibility is not changed in this branch.
                        if (!fadeAnimator.hidden) {
                            fadeAnimator.reverse();
                        }
                        // hidden records the direction last requested, so the next call knows
                        // whether to start, reverse or skip.
                        fadeAnimator.hidden = true;
                    }
                }
                break;
            default:
                view.setSelected(visible);
                break;
        }
    }

}
