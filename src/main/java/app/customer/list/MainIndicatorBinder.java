/*
 * Binds a visibility flag to the indicator on the main screen's menu icon; the enabled flag is
 * ignored.
 */
package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

import app.lazy.LazyValue;

import app.ui.EnableableView;

public final class MainIndicatorBinder implements EnableableView {

    public final CustomerMainActivity activity;

    public MainIndicatorBinder(CustomerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void setVisible(boolean visible) {
        int mainDefault = CustomerMainActivity.DEFAULT_VALUE;
        // The menu view comes from the activity's lazy holder. The cast requires that value to be
        // an ImageViewWithIndicator.
        ImageViewWithIndicator menuView = ((ImageViewWithIndicator) activity.menuLazy.getValue());
        menuView.setIndicatorEnabled(visible);
    }

}
