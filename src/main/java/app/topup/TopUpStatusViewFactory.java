/*
 * Lazily builds one widget wrapper for a CustomerTopUpStatusActivity, chosen by the id fixed at
 * construction. invoke maps 0 to a CardView2 on the status image, and 1 to 3 to AuthButtons on the
 * message, title and details views. Any other id gets a ButtonHolder on the close button. Each
 * invoke call constructs a new wrapper.
 */
package app.topup;

import com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity;

import kotlin.jvm.functions.Function0;

import app.widget.ButtonHolder;
import app.widget.CardView2;
import app.widget.AuthButton;
import avas.ride.taxi.maldives.passenger.R;

public final class TopUpStatusViewFactory implements Function0 {
    /**
     * Selects which status view invoke wraps; it is fixed for the life of this instance.
     */
    public final int $id$;
    public final CustomerTopUpStatusActivity this$0;

    public TopUpStatusViewFactory(CustomerTopUpStatusActivity topUpStatusActivity, int id) {
        this.$id$ = id;
        this.this$0 = topUpStatusActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id$;
        CustomerTopUpStatusActivity topUpStatusActivity = this.this$0;
        switch (id) {
            case 0: {
                int marker = CustomerTopUpStatusActivity.classMarker;
                return new CardView2(topUpStatusActivity, R.id.top_up_status_image);
            }
            case 1: {
                int marker = CustomerTopUpStatusActivity.classMarker;
                return new AuthButton(topUpStatusActivity, R.id.top_up_status_message);
            }
            case 2: {
                int marker = CustomerTopUpStatusActivity.classMarker;
                return new AuthButton(topUpStatusActivity, R.id.top_up_status_title);
            }
            case 3: {
                int marker = CustomerTopUpStatusActivity.classMarker;
                return new AuthButton(topUpStatusActivity, R.id.top_up_status_details);
            }
            // Any id outside 0 to 3, negative ids included, lands here and wraps the close button.
            default: {
                int marker = CustomerTopUpStatusActivity.classMarker;
                return new ButtonHolder(topUpStatusActivity, R.id.top_up_status_close_button);
            }
        }
    }
}
