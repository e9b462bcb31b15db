/*
 * Predicate bound to a WalletPresenter: case 0 asks the presenter's payment repository whether a
 * list is a balance, and any other index keeps payment methods whose merchant equals the selected
 * card.
 */
package app.checkout3;

import java.util.List;
import java.util.function.Predicate;

import payment4.PaymentMethodInfo;

public final class CardFilter implements Predicate {
    public final int caseIndex;
    public final WalletPresenter owner;

    public CardFilter(WalletPresenter owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object p) {
        int i = this.caseIndex;
        WalletPresenter walletPresenter = this.owner;
        switch (i) {
            case 0:
                return walletPresenter.paymentRepository.isBalance((List) p);
            default:
                return ((PaymentMethodInfo) p).merchant.equals(walletPresenter.selectedCard);
        }
    }
}
