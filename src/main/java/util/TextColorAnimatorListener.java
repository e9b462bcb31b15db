package util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.widget.TextView;

import theme.ThemeProvider;

/**
 * When a text-colour animation ends, leaves the text in the secondary palette's colour 2, the
 * colour the animation runs to.
 */
public final class TextColorAnimatorListener extends AnimatorListenerAdapter {
    public final TextView textView;
    public final Context context;

    public TextColorAnimatorListener(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        textView.setTextColor(ThemeProvider.Companion.of(context).getSecondaryPalette().getColor(2));
    }
}
