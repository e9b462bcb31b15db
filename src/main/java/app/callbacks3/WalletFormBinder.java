/*
 * Writes wallet data into a shared PaymentSelection: accept stores an EntityId as merchant, apply
 * with caseId 1 copies a GatewayRegistry and its merchant into it, and any other caseId ignores
 * its Boolean input and returns the same formState.
 */
package app.callbacks3;

import app.messages.EntityId;
import payment4.GatewayRegistry;
import payment4.PaymentSelection;

public final class WalletFormBinder implements Vh.f_2, Vh.i_2 {
    public final int caseId;
    public final PaymentSelection formState;

    public WalletFormBinder(PaymentSelection paymentSelection, int i) {
        this.caseId = i;
        this.formState = paymentSelection;
    }

    @Override
    public void accept(Object obj) {
        // TopUpPresenter.submitTopUp applies case 0 through g to record the wallet id this way.
        this.formState.merchant = (EntityId) obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.caseId) {
            case 1:
                GatewayRegistry gatewayRegistry = (GatewayRegistry) obj;
                PaymentSelection paymentSelection = this.formState;
                paymentSelection.gateway = gatewayRegistry;
                // customer takes the registry's merchant, which submitTopUp later sends as
                // merchantId of its create-wallet request.
                paymentSelection.customer = gatewayRegistry.merchant;
                return paymentSelection;
            default:
                Boolean bool = (Boolean) obj;
                return this.formState;
        }
    }
}
