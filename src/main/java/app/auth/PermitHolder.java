package app.auth;

import app.messages.EntityId;

/** The id of the permit stored for the current selection, carried on to the step that checks it. */
public final class PermitHolder {
    public final EntityId id;

    public PermitHolder(EntityId id) {
        this.id = id;
    }
}
