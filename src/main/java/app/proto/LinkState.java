package app.proto;

import app.action.ActionHolder;

/**
 * A named state that holds only a label and a footer action, with no action list.
 */
public final class LinkState
    extends NamedState {

    public final ActionHolder footer;

    public final String label;

    public LinkState(
            String name,
            String title,
            ActionHolder footer) {

        super(name);
        this.footer = footer;
        this.label = title;
        this.message = title;
        this.action = footer;
    }

    /** The label and the footer action, under the names the dialog binder reads them by. */
    public final String message;
    public final ActionHolder action;
}
