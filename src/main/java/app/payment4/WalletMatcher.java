package app.payment4;

import java.util.Collection;

import app.api2.PaymentType;
import app.functional.ValueMapper;
import payment4.PaymentSelection;

/**
 * Top-up wallet steps; mode selects the branch. Mode 0 picks, from the loaded wallets, the one
 * whose merchant is the id (an Optional); mode 2 puts the resolved top-up type on a copy of the
 * selection and goes on to make sure it has a wallet.
 */
public final class WalletMatcher implements ValueMapper {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public WalletMatcher(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                return TopUpService.findMatchingWallet((app.messages.EntityId) this.argument, (Collection) value);
            case 2: {
                PaymentSelection selection = (PaymentSelection) this.argument;
                PaymentSelection resolved = new PaymentSelection();
                resolved.merchant = selection.merchant;
                resolved.customer = selection.customer;
                resolved.gateway = selection.gateway;
                resolved.paymentType = (PaymentType) value;
                resolved.currency = selection.currency;
                return ((TopUpProcessor) this.owner).ensureWallet(resolved);
            }
            default:
                throw new IllegalStateException("WalletMatcher has no mode " + this.mode);
        }
    }
}
