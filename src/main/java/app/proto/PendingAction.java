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
    }
}
