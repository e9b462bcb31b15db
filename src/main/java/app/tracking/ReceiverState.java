package app.tracking;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.TitlePresenter;
import app.presenter3.ValuePresenter;

/**
 * Holds the presenters for one screen; the fields start null until they are assigned.
 */
public final class ReceiverState extends ScreenController {
    public ItemsPresenter connectivityListener;
    public TitlePresenter networkCallback;
    public ValuePresenter primaryReceiver;
    public ValuePresenter secondaryReceiver;

    // The same presenters (primaryReceiver, secondaryReceiver, connectivityListener, networkCallback), under the names the wallet screen binder reads them by.
    public ValuePresenter titleLabel;
    public ValuePresenter amountLabel;
    public ItemsPresenter detailsList;
    public TitlePresenter confirmButton;
    /** The screen's progress (its id request queue, stream), under the name ScreenBinder reads it by. */
    public final app.map.overlay2.IdRequestQueue progress = stream;
    /** The screen's message bar (its view-state queue, viewState; the payment error is shown on it for a few seconds); ScreenBinder reads it. */
    public final app.map.overlay2.RequestQueue snackbar = viewState;

    public ReceiverState(AttachSource attachSource) {
        super(attachSource);
    }
}
