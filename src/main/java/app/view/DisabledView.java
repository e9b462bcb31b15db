/*
 * A view whose enabled and visibility calls do nothing. They are final, so subclasses cannot
 * override them.
 */
package app.view;

import app.ui.EnableableView;

public class DisabledView
        implements EnableableView {

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void setVisible(boolean visible) {}
}
