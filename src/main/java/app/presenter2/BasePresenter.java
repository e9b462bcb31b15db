package app.presenter2;

import app.payment.ValueExtractor;
import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.RequestQueue;
import app.events3.Receiver;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.presenter3.FilteredPresenter;
import timing.throttle.FactorySupplier;
import app.queue.ActionQueue;

public abstract class BasePresenter
        extends BaseDataPresenter
{
    public final ActionQueue pendingActions;
    public final FilteredPresenter dialogs;
    public final IdRequestQueue stream;
    public final RequestQueue viewState;
    /** The view-state queue (viewState), under the name the trip screen shows its toasts by. */
    public final RequestQueue toasts;
    /** The id request queue (stream), under the name the screen presenters read. */
    public final IdRequestQueue requestQueue;

    public BasePresenter(
            AttachSource attachSource
    ) {
        super(attachSource);
        // One shared queue is handed to every sub-presenter built below, so they all post pending
        // actions into the same place.
        pendingActions = new ActionQueue(1);
        dialogs = new FilteredPresenter(this, new ValueExtractor(18), pendingActions);
        stream = new IdRequestQueue(this, new ValueExtractor(19), pendingActions);
        requestQueue = stream;
        viewState = new RequestQueue(this, new ValueExtractor(20), pendingActions);
        toasts = viewState;
        // Created for its side effects; the instance is not kept.
        new FactorySupplier(this, 12);
    }

    @Override
    public final void clearValueAndNotify(Object data) {
        // Pending events are dropped only after the parent has cleared and notified, so nothing
        // queued for the old receiver runs afterwards.
        super.clearValueAndNotify((Receiver) data);
        pendingActions.events.clear();
    }
}
