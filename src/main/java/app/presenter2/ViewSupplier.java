/*
 * Reads the controller's view holder on every get, so it reflects each setController. Type 0
 * returns the held view, which may be null, and any other type returns whether a view is held.
 */
package app.presenter2;

import java.util.function.Supplier;

public final class ViewSupplier
        implements Supplier
{
    public final int type;
    public final BaseController presenter;

    public ViewSupplier(BaseController presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return presenter.viewHolder.view;
            default:
                return presenter.viewHolder.view != null;
        }
    }
}
