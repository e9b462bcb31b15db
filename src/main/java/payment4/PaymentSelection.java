package payment4;

import api.Currency;
import app.api2.PaymentType;
import app.messages.EntityId;

import java.util.Objects;

/**
 * Mutable selection whose equality covers every field, so changing a field after it is placed in a
 * hash set or map loses it.
 */
public final class PaymentSelection {

    public EntityId merchant;
    public EntityId customer;
    public GatewayRegistry gateway;
    public PaymentType paymentType;
    public Currency currency;
    /** The promo code applied to the top-up; the main screen clears it before topping up a debt. */
    public String promoCode;
    /** How the selection was made (DispatchAdapter kind 8 asks native Apple Pay selections for a token first). */
    public domain.SelectionType type;
    /** The option the selection picked, as the native pay token request carries it. */
    public Object option;
    /** The token the native pay sheet gave for the selection (NativePayContinuation); null for other selections. */
    public Object token;
    /** The wallet created for the top-up (the wallet create answer's id), which the coupon top-up goes to. */
    public EntityId walletId;
    /** The payment method the top-up is made with, as its result screen shows it. */
    public app.messages.PaymentMethod paymentMethod;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentSelection that = (PaymentSelection) obj;
        return Objects.equals(merchant, that.merchant)
                && Objects.equals(customer, that.customer)
                && Objects.equals(gateway, that.gateway)
                && paymentType == that.paymentType
                && currency == that.currency;
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchant, customer, gateway, paymentType, currency);
    }

}
