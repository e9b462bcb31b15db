package app.query;

/**
 * A small holder a flow fills as it goes: the session holder it looks things up in, or (by kind) a
 * first and a second slot that a fold writes into.
 */
public final class IndexQuery {
    public final int kind;
    public final Object holder;
    public Object first;
    public Object second;

    public IndexQuery(Object holder) {
        this.kind = 0;
        this.holder = holder;
    }

    /** A fold's query: the first slot starts as the empty map the fold groups into. */
    public IndexQuery(int kind) {
        this.kind = kind;
        this.holder = null;
        this.first = new java.util.HashMap();
    }
}
