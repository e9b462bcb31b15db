// Written from its callers: the tracking parameters of a vertical opening (the vertical; kind 0)
package app.analytics;

public final class VerticalParams {
    public final Object vertical;
    public final int kind;

    public VerticalParams(Object vertical, int kind) {
        this.vertical = vertical;
        this.kind = kind;
    }
}
