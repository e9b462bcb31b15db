package app.payments;

import app.api2.PaymentType;
import home.HomeViewModel;

/** The display names of the payment types, which also key the payment texts. */
public final class PaymentTypeNames {
    private PaymentTypeNames() {
    }

    /** The name of the type ("Fawry", "Card", …); empty for none. */
    public static String nameOf(PaymentType type) {
        return HomeViewModel.nameOf(type);
    }
}
