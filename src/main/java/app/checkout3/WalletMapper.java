package app.checkout3;

import java.util.function.Function;

import payment4.PaymentMethodInfo;

/**
 * Mappers of the wallet screen's streams, chosen by kind: kind 2 gives the merchant (wallet) id
 * of a payment method.
 */
public final class WalletMapper implements Function {
    public final int kind;

    public WalletMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return ((PaymentMethodInfo) value).merchant;
            default:
                throw new IllegalArgumentException("WalletMapper kind " + kind);
        }
    }
}
