// Written from its callers: the tracking parameters of a carousel click (the index; kind 0)
package app.analytics;

public final class IndexParams implements java.util.function.Consumer<Object> {
    public final int index;
    public final int kind;

    public IndexParams(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    /** Fills the event's parameters: the index under "index". */
    @Override
    public void accept(Object form) {
        ((events.FormParams) form).putString("index", String.valueOf(index));
    }
}
