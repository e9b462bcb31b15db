// Written from its caller (app.booking2.OrderPresenter.bindViewModel): the payments component the order screen takes its card adapters and login flow from (app.di.AppComponent is one).
package paymentdi;

import app.background.CallbackAdapter;
import app.payment4.ComboWorker;

/** The payment services a screen builds its card adapters and tariff worker with. */
public interface PaymentComponent {
    /** A fresh adapter over the saved cards' repository. */
    CallbackAdapter createAuthInterceptor();

    /** A fresh worker over the saved cards' repository. */
    ComboWorker createLoginFlow();
}
