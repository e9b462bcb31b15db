/*
 * A ValueView whose bind accepts a TextReader and does nothing with it.
 */
package app.view;

import app.ui.BindableView;

import app.contracts.TextReader;

public final class EventListenerView
        extends ValueView
        implements BindableView {

    @Override
    public final void bind(TextReader input) {}
}
