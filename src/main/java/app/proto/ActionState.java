package app.proto;

import app.action.ActionHolder;

import java.util.ArrayList;

/**
 * A dialog state with actions: besides its title (the name) it holds the list of actions the
 * dialog offers and the footer action (may be null).
 */
public abstract class ActionState extends NamedState {
    public final ArrayList actions;
    public final ActionHolder footer;

    protected ActionState(String name, ArrayList actions, ActionHolder footer) {
        super(name);
        this.actions = actions == null ? new ArrayList() : actions;
        this.footer = footer;
    }
}
