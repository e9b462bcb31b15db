/*
 * Handles payment-option and account-deletion steps for a PageSyncer owner, with kind choosing the
 * branch. As a consumer, kind 0 stores incoming PaymentOptions on the owner, and any other kind
 * logs a warning for add-card info whose gateway is not PAY_GATE. As a mapper, every kind behaves
 * the same: an Optional holding an account id becomes a delete request through the owner's payment
 * component, and an empty Optional becomes an immediate OK result.
 */
package app.payment4;

import app.locale.PaymentComponent;
import app.locale.PaymentOps;

import app.background.CallbackAdapter;

import app.api2.AddPaymentAccountInfo;
import app.api2.DeletePaymentAccountResult;
import api.PaymentAccountRequest;
import app.api2.PaymentGateway;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;

import java.util.Optional;

import app.logging.Logger2;

import app.messages.EntityId;

import payment2.PaymentOptions;

import app.flow.FlowUtils;

import app.rx.Single2;

import singles.SingleMapper;


public final class OptionalStepHandler implements ValueConsumer, ValueMapper {
    public final PageSyncer owner;
    public final int kind;

    /**
     * The owner is shared with the caller; accept writes into it directly.
     */
    public OptionalStepHandler(PageSyncer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object addCardInfo) {
        switch (this.kind) {
            case 0:
                this.owner.option = (PaymentOptions) addCardInfo;
                return;
            default:
                PageSyncer syncer = this.owner;
                syncer.getClass();
                // PAY_GATE info returns without effect; every other gateway only logs a warning.
                if (((AddPaymentAccountInfo) addCardInfo).paymentGateway != PaymentGateway.PAY_GATE) {
                    ((Logger2) syncer.logger).warn("Received unknown AddCardInfo: " + addCardInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object action) {
        PageSyncer syncer;
        // The action is cast to Optional before the switch, so every kind needs an Optional input.
        Optional optional = (Optional) action;
        switch (this.kind) {
            case 1:
                syncer = this.owner;
                syncer.getClass();
                if (optional.isPresent()) {
                    return deleteAccount(syncer, (EntityId) optional.get());
                }
                // Nothing to delete, so an OK result is emitted at once without calling the API.
                return Single2.just(DeletePaymentAccountResult.OK);
            case 2:
                syncer = this.owner;
                syncer.getClass();
                if (optional.isPresent()) {
                    return deleteAccount(syncer, (EntityId) optional.get());
                }
                return Single2.just(DeletePaymentAccountResult.OK);
            case 3:
                syncer = this.owner;
                syncer.getClass();
                if (optional.isPresent()) {
                    return deleteAccount(syncer, (EntityId) optional.get());
                }
                return Single2.just(DeletePaymentAccountResult.OK);
            default:
                syncer = this.owner;
                syncer.getClass();
                if (optional.isPresent()) {
                    return deleteAccount(syncer, (EntityId) optional.get());
                }
                return Single2.just(DeletePaymentAccountResult.OK);
        }
    }

    // Sends a delete request for the given payment account and maps its result.
    private static Single2 deleteAccount(PageSyncer syncer, EntityId accountId) {
        // The owner's tag must be a CallbackAdapter whose target is the PaymentComponent that
        // holds the API.
        CallbackAdapter adapter = (CallbackAdapter) syncer.tag;
        PaymentComponent component = (PaymentComponent) adapter.target;
        PaymentAccountRequest request = new PaymentAccountRequest();
        request.accountId = accountId;
        Single2 deletion = component.messageRouter.api.deletePaymentAccount(request);
        // The API's Single is mapped by PaymentOps(3) and wrapped through FlowUtils.
        PaymentOps mapper = new PaymentOps(3);
        return FlowUtils.wrapSingle(new SingleMapper(deletion, mapper, 1));
    }
}
