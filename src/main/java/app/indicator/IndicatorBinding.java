/*
 * Adapts a side-menu view holder to EnableableView, so that visibility changes turn the indicator
 * on the holder's icon view on or off.
 */
package app.indicator;

import app.ui.EnableableView;

public final class IndicatorBinding implements EnableableView {

    public final SideMenuViewHolder owner;

    public IndicatorBinding(SideMenuViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void setVisible(final boolean enabled) {
        owner.getIconView().setIndicatorEnabled(enabled);
    }

    /**
     * Enabling is ignored; only setVisible affects the indicator.
     */
    @Override
    public void setEnabled(final boolean inert) {
    }
}
