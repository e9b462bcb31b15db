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
public final class CouponScreen extends ScreenController implements screens.ScreenHost {
    public ValuePresenter discountValue;
    public TextPresenter code;
    public MappedPresenter activateSource;
    /** The toolbar's close button (the base screen's toolbar), whose clicks are the screen's exit. */
    public final app.presenter3.CardPresenter exitSubject = statusLoader;
    public final ValueSink resultSink = new ValueSink(dialogs);
    public final IdRequestQueue requestQueue;

    public CouponScreen(AttachSource attachSource) {
        super(attachSource);
        this.requestQueue = this.stream;
    }

    /**
     * The status line whose error each code edit clears (app.payment4.DispatchAdapter2 18): the
     * code field's input, where the code's error is shown; null while no field is bound.
     */
    @Override
    public android.widget.TextView getStatusView() {
        Object field = code == null ? null : code.boundItem;
        if (field instanceof app.widget.BaseHolder && ((app.widget.BaseHolder) field).view instanceof fields.TextField2) {
            return ((fields.TextField2) ((app.widget.BaseHolder) field).view).editText;
        }
        return field instanceof app.widget.BaseHolder && ((app.widget.BaseHolder) field).view instanceof android.widget.TextView
                ? (android.widget.TextView) ((app.widget.BaseHolder) field).view : null;
    }
}
