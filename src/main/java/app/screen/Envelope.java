// Written from its caller (DispatchingSupplier kind 4): the envelope kind a request is bound with.
package app.screen;

/** A request envelope; kind 0 is the plain one. */
public final class Envelope {
    public final int kind;

    public Envelope(int kind) {
        this.kind = kind;
    }
}
