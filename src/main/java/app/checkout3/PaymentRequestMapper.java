/*
 * Converts payment data into request values, with the branch chosen by kind and the Money context
 * fixed at construction. Kind 0 builds a PaymentSelection from a PaymentMethodInfo. Any other kind
 * turns a Fee's values into a list by mapping, filtering and finishing the collected result.
 */
package app.checkout3;

import app.cache.ValueMapper;
import app.customer.payment.StateMapper;
import app.map.overlay.ConditionPredicate;
import app.messages.Fee;
import app.messages.Money;
import payment4.PaymentMethodInfo;
import payment4.PaymentSelection;
import currency.Currencies;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class PaymentRequestMapper implements Function {
    public final int kind;
    /**
     * Supplies the currency for kind 0 and is passed to every ValueMapper that kind 1 creates.
     */
    public final Money context;

    public PaymentRequestMapper(Money currency, int index) {
        kind = index;
        context = currency;
    }

    @Override
    public final Object apply(Object obj) {
        Fee fee;
        var kind = this.kind;
        switch (kind) {
            case 0: {
                PaymentMethodInfo methodInfo = (PaymentMethodInfo) obj;
                PaymentSelection selection = new PaymentSelection();
                // Only merchant and customer are copied, and currency is taken from the context
                // rather than from the method info. Other selection fields keep their defaults.
                selection.merchant = methodInfo.merchant;
                selection.customer = methodInfo.customer;
                selection.currency = Currencies.fromCurrency(context.currency);
                return selection;
            }
            default: {
                fee = (Fee) obj;
                Collection values = fee.values;
                // A null values collection is treated as empty. The result is then whatever
                // StateMapper makes of an empty list, not null.
                Stream detailsStream = values == null ? Stream.empty() : values.stream();
                // Each value is mapped with the fee and context, and filtered. The collected list
                // then passes through StateMapper, so the returned list is its output.
                return (List) detailsStream.map(new ValueMapper(4, fee, context)).filter(new ConditionPredicate(24)).collect(Collectors.collectingAndThen(Collectors.toList(), new StateMapper(17)));
            }
        }
    }
}
