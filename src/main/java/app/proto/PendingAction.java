package app.proto;

import java.util.ArrayList;

import app.action.ActionHolder;
import app.contracts.TextReader;
import app.phone2.ResourceImageSource;

public final class PendingAction
    extends ActionState {

    /**
     * Held as TextReader though the constructor only accepts a ResourceImageSource.
     */
    public final TextReader session;

    public final String subtitle;

    public final String title;

    /**
     * The text argument becomes subtitle and header becomes title, so the order of the two string
     * arguments matters.
     */
    public PendingAction(
            ResourceImageSource session,
            String name,
            String text,
            String header,
            ArrayList actions,
            ActionHolder footer) {

        super(name, actions, footer);
        this.session = session;
        this.subtitle = text;
        this.title = header;
        this.icon = session;
        this.message = header;
        this.details = text;
        this.closeAction = footer;
    }

    /** The icon (session), the header as the dialog's message, the text as its details and the footer as its close action, as the dialog binder reads them. */
    public final Object icon;
    public final String message;
    public final String details;
    public final ActionHolder closeAction;
}
