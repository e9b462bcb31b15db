/*
 * Binding over an ImageViewWithIndicator in which setVisible toggles the indicator rather than the
 * view's own visibility.
 */
package app.widget;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

public final class ImageIndicatorBinding extends BaseHolder {
    public ImageIndicatorBinding(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void setVisible(boolean z) {
        ((ImageViewWithIndicator) this.view).setIndicatorEnabled(z);
    }
}
