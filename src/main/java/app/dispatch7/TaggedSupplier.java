// Written from its callers: the module object Processor hands to AuthComponent (kind 17), which only holds it.
package app.dispatch7;

/** A module object whose role is chosen by kind; kind 17 is the auth component's module. */
public final class TaggedSupplier {
    public final int kind;

    public TaggedSupplier(int kind) {
        this.kind = kind;
    }
}
