package app.provider;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.payments.core.authentication.PaymentNextActionHandler;

import kotlin.jvm.functions.Function1;

/** The next-action bindings of the payment graph; each holds the function the graph hands it. */
public final class Ag {
    private Ag() {
    }

    /** The binding built from the graph's function (index 2 of ComponentProvider). */
    public static final class d_2 {
        public final Function1<Object, Object> function;

        public d_2(Function1<Object, Object> function) {
            this.function = function;
        }
    }

    /**
     * The handler used for next actions no other handler supports; it keeps the function the graph
     * gave it (index 3 of ComponentProvider).
     */
    public static final class n_2 extends PaymentNextActionHandler<StripeIntent> {
        public final Function1<Object, Object> function;

        public n_2(Function1<Object, Object> function) {
            this.function = function;
        }
    }
}
