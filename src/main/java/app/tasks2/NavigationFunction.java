// Written from its caller (app.tasks2.DispatchingSupplier kind 0): the step after a saved-place shortcut's id was read.
package app.tasks2;

/**
 * A step of the navigation processing, chosen by kind; kind 0 takes the saved place id read from a
 * shortcut's navigation info and gives it on as the result (a maybe of the id).
 */
public final class NavigationFunction implements Vh.i_2 {
    public final Object owner;
    public final int kind;

    public NavigationFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return Sh.g_2.j(value);
        }
    }
}
