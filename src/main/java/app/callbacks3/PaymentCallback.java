/*
 * Builds payment flows for an entity id and starts payments on a TopUpViewModel, with the kind
 * fixed at construction choosing the branch in both methods. apply wraps a PaymentFactory and a
 * NavigateToActivity through the view model's paymentFlow and then concatenates the items with
 * FlowUtils. accept calls one of the view model's pay methods.
 */
package app.callbacks3;

import app.api2.PaymentMethod3;
import app.factory2.NavigateToActivity;
import app.factory2.PaymentFactory;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.locale.PaymentOps;
import text.appearance.Mapper;
import app.messages.EntityId;
import app.navigation2.Context2;
import operators.ItemConcatOperator;

import java.util.Objects;

public final class PaymentCallback implements ValueConsumer, ValueMapper {
    public final int kind;
    public final TopUpViewModel target;

    public PaymentCallback(TopUpViewModel topUpViewModel, int kind) {
        this.kind = kind;
        this.target = topUpViewModel;
    }

    @Override // app.functional.ValueMapper
    public final Object apply(Object obj) {
        // Kind 1 and every other kind build a flow of the same shape; they differ only in the
        // factory mode, the navigation argument and the mapper given to the ItemConcatOperator.
        switch (this.kind) {
            case 1: {
                EntityId entityId = (EntityId) obj;
                TopUpViewModel viewModel = this.target;
                Context2 context2 = viewModel.paymentFlow;
                // Fails with NullPointerException before any flow is built if the view model has
                // no paymentFlow.
                Objects.requireNonNull(context2);
                return FlowUtils.concat(new ItemConcatOperator(context2.flowFactory.wrap(viewModel, new PaymentFactory(context2, entityId, 0), new NavigateToActivity(context2, 7)), new Mapper(7), 0));
            }
            default: {
                EntityId entityId = (EntityId) obj;
                TopUpViewModel viewModel = this.target;
                Context2 context2 = viewModel.paymentFlow;
                Objects.requireNonNull(context2);
                return FlowUtils.concat(new ItemConcatOperator(context2.flowFactory.wrap(viewModel, new PaymentFactory(context2, entityId, 2), new NavigateToActivity(context2, 11)), new PaymentOps(7), 0));
            }
        }
    }

    @Override // app.functional.ValueConsumer
    public final void accept(Object obj) {
        // Only kind 0 pays with BY_ORANGE_MONEY; any other kind, including 1, goes to
        // payWithFawry.
        switch (this.kind) {
            case 0:
                this.target.payWithMethod(PaymentMethod3.BY_ORANGE_MONEY);
                return;
            default:
                this.target.payWithFawry();
                return;
        }
    }
}
