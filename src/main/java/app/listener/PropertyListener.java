package app.listener;

/**
 * Listens to a presenter's property cell for its owner: target is the presenter to tell when the
 * cell's value changes (a toggle presenter, whose own state the new value overrides), kind says
 * which property it listens to.
 */
public final class PropertyListener {

    public final Object target;
    public final int kind;

    public PropertyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
