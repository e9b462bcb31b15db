package coupon;

import app.map.overlay2.IdRequestQueue;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ValueSink;

/**
 * Screen controller of the coupon entry: the discount shown, the code field and the activate
 * button (assigned by the screen workflow), the exit button, the sink of its results and the
 * queue of its requests (the screen's request queue).
 */
public final class CouponScreen extends ScreenController {
    public ValuePresenter discountValue;
    public TextPresenter code;
    public MappedPresenter activateSource;
    /** The toolbar's close button (the base screen's toolbar), whose clicks are the screen's exit. */
    public final app.presenter3.CardPresenter exitSubject = statusLoader;
    public final ValueSink resultSink = new ValueSink();
    public final IdRequestQueue requestQueue;

    public CouponScreen(AttachSource attachSource) {
        super(attachSource);
        this.requestQueue = this.stream;
    }
}
