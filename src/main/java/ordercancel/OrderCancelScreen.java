package ordercancel;

import app.map.overlay2.IdRequestQueue;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ValueSink;
import app.presenter3.ViewPresenter;

/**
 * Screen controller of the order cancellation: its status text and list of reasons (assigned by
 * the screen workflow), the exit button, the confirm view, the sink of its results and the queue
 * of its requests (the screen's request queue).
 */
public final class OrderCancelScreen extends ScreenController {
    public ValuePresenter statusValue;
    public ItemsPresenter reasons;
    /** The toolbar's close button (statusLoader, which the cancel presenter gives its cross): its clicks end the screen. */
    public final app.presenter3.CardPresenter exitSubject = statusLoader;
    /** The screen's progress view (timerState), which the cancel commands switch on while a request runs. */
    public final ViewPresenter confirmView = timerState;
    public final ValueSink resultSink = new ValueSink(dialogs);
    public final IdRequestQueue requestQueue;

    public OrderCancelScreen(AttachSource attachSource) {
        super(attachSource);
        this.requestQueue = this.stream;
    }
}
