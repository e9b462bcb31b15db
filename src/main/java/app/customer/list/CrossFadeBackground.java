/*
 * Runnable that replaces a view's background with a cross-fading TransitionDrawable. The fade runs
 * from the given start color to a fixed second color over one second. Both variant branches run
 * the same steps, so the variant does not change the result.
 */
package app.customer.list;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.lanviren.taxi.customer.view.CustomerMainActivity;

public final class CrossFadeBackground implements Runnable {
    /**
     * defaultValue holds the variant and holder holds the start color, as the constructor assigns
     * them.
     */
    public final int defaultValue;
    public final int holder;
    public final View view;

    public CrossFadeBackground(View view, int startColor, int variant) {
        this.defaultValue = variant;
        this.view = view;
        this.holder = startColor;
    }

    @Override
    public final void run() {
        ColorDrawable[] colorDrawables;
        View view = this.view;
        TransitionDrawable toDrawable;
        int startColor = holder;
        switch (defaultValue) {
            case 0: {
                int mainDefault = CustomerMainActivity.DEFAULT_VALUE;
                colorDrawables = new ColorDrawable[]{new ColorDrawable(startColor), new ColorDrawable(16777215)};
                toDrawable = new TransitionDrawable(colorDrawables);
                // With cross-fade on, the first color fades out while the second fades in. With it
                // off, the first layer would stay drawn opaque beneath the second.
                toDrawable.setCrossFadeEnabled(true);
                view.setBackground(toDrawable);
                // startTransition takes milliseconds, so 1000 means the fade lasts one second,
                // running forward from the first layer to the second.
                toDrawable.startTransition(1000);
                return;
            }
            default: {
                int mainDefault = CustomerMainActivity.DEFAULT_VALUE;
                colorDrawables = new ColorDrawable[]{new ColorDrawable(startColor), new ColorDrawable(16777215)};
                toDrawable = new TransitionDrawable(colorDrawables);
                toDrawable.setCrossFadeEnabled(true);
                view.setBackground(toDrawable);
                toDrawable.startTransition(1000);
                return;
            }
        }
    }
}
