package events;

import search.ActionType;

/**
 * What happened in the address input: its type (focus or value change of a field) and the text
 * it carries.
 */
public final class Action {
    public final ActionType type;
    public final Object payload;

    public Action(ActionType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
