package app.proto;

import java.util.ArrayList;
import java.util.function.Supplier;

import app.action.ActionHolder;
import app.phone2.ResourceImageSource;

/**
 * Builds a PendingAction from the fields set on it; fields left unset are passed through as null.
 */
public final class PendingActionBuilder
    extends StateBuilder {

    public PendingActionBuilder(Supplier supplier, String name) {
        super(0);
        init(supplier, name);
        footer = (ActionHolder) footerAction;
    }

    public String title;

    public String subtitle;

    /** The action's header under the name the order screen's high-demand notice sets it by; when set, build shows it in the header place (instead of subtitle). */
    public String heading;

    public ActionHolder footer;

    public ResourceImageSource session;

    /**
     * The values are read before validate() runs, so each argument is whatever the field held at
     * that moment.
     */
    public final PendingAction build() {
        ResourceImageSource session = this.session;
        String name = (String) this.name;
        String title = this.title;
        String subtitle = this.heading != null ? this.heading : this.subtitle;
        validate();
        ArrayList actions = (ArrayList) this.actions;
        ActionHolder footer = this.footer;
        return new PendingAction(
                session,
                name,
                title,
                subtitle,
                actions,
                footer);
    }

    public PendingActionBuilder(int kind) {
        super(kind);
    }

    /** The action's header: build passes subtitle in the header place (PendingAction.title). */
    public String getHeader() {
        return subtitle;
    }

    public void setHeader(String header) {
        this.subtitle = header;
    }

    /** The icon and message, under the names some screens set; create() carries them into build(). */
    public ResourceImageSource icon;

    public String message;

    /** build() with icon and message, where set, taking the places of session and subtitle. */
    public final PendingAction create() {
        if (icon != null) {
            session = icon;
        }
        if (message != null) {
            subtitle = message;
        }
        return build();
    }
}
