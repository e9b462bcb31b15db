// Written from its caller: app.trip2.TripPresenter sets it (kind 24) as the binder of its trip notice rows.
package app.callbacks;

import app.payment4.DispatchAdapter2;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of one of the trip screen's lists, chosen by kind: 24 binds a trip notice row, as
 * the project's row binder of that kind (DispatchAdapter2) does it for the trip screen.
 */
public final class PresenterLambda implements ResultCallback {
    public final Object presenter;
    public final int kind;

    public PresenterLambda(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object item, FareListSpec row) {
        new DispatchAdapter2(presenter, kind).onEvent(item, row);
    }
}
