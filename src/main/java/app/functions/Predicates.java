// Written from its callers: MainScreen filters vertical updates with kind 26
package app.functions;

public final class Predicates implements Vh.j_2 {
    public final int kind;

    public Predicates(int kind) {
        this.kind = kind;
    }

    /** Keeps a value that is there (not null): FALSE too, so the buttons are set up from the start. */
    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
