// Written from its callers: the tracking parameters of a vertical opening (the vertical; kind 0)
package app.analytics;

public final class VerticalParams implements java.util.function.Consumer<Object> {
    public final Object vertical;
    public final int kind;

    public VerticalParams(Object vertical, int kind) {
        this.vertical = vertical;
        this.kind = kind;
    }

    /** Fills the event's parameters: the vertical under "vertical". */
    @Override
    public void accept(Object form) {
        ((events.FormParams) form).putString("vertical", String.valueOf(vertical));
    }
}
