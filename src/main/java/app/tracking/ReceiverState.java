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

    // The presenters the wallet screen binder assigns, under the names it reads them by.
    public ValuePresenter titleLabel;
    public ValuePresenter amountLabel;
    public ItemsPresenter detailsList;
    public app.presenter3.ActionButtonPresenter confirmButton;
    public app.map.overlay2.IdRequestQueue progress;
    /** The screen's message bar (the payment error is shown on it for a few seconds); ScreenBinder reads it. */
    public app.map.overlay2.RequestQueue snackbar;

    public ReceiverState(AttachSource attachSource) {
        super(attachSource);
    }
}
