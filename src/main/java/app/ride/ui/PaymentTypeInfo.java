/*
 * Immutable description of one payment choice: its option, its method and three flags (selected,
 * needResubmit, enabled). The values are stored as given, and toString gives a short summary for
 * logs.
 */
package app.ride.ui;

import com.google.android.gms.internal.measurement.M_2;

import app.api2.PaymentMethod;
import app.payment5.CardPayment;

public final class PaymentTypeInfo {
    public final PaymentMethod paymentMethod;
    public final boolean selected;
    public final CardPayment paymentOption;
    public final boolean needResubmit;
    public final boolean enabled;

    /**
     * The boolean arguments are taken in the order selected, needResubmit, enabled.
     */
    public PaymentTypeInfo(CardPayment paymentOption, PaymentMethod paymentMethod, boolean z, boolean z2, boolean z3) {
        this.paymentMethod = paymentMethod;
        this.selected = z;
        this.paymentOption = paymentOption;
        this.needResubmit = z2;
        this.enabled = z3;
    }

    /**
     * The summary holds the method's type, selected and needResubmit; paymentOption and enabled
     * are left out. A null paymentMethod throws NullPointerException when paymentMethodType is
     * read. The last call receives the builder, needResubmit and the closing brace.
     */
    public final String toString() {
        String valueOf = String.valueOf(this.paymentMethod.paymentMethodType);
        boolean z = this.needResubmit;
        StringBuilder sb = new StringBuilder("PaymentTypeInfo{paymentMethod=");
        sb.append(valueOf);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", needResubmit=");
        return M_2.l(sb, z, "}");
    }
}
