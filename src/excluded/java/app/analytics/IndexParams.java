// Written from its callers: the tracking parameters of a carousel click (the index; kind 0)
package app.analytics;

public final class IndexParams {
    public final int index;
    public final int kind;

    public IndexParams(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }
}
