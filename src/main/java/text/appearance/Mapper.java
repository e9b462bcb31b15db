/*
 * The kind fixed at construction picks which branch apply or test runs, so one class supplies many
 * small mapping and filtering functions. Most branches cast the argument to an expected type and
 * then pull out a field, wrap a value in an Optional or Observable, or return a constant. A few do
 * collection work such as de-duplicating, searching or flattening. The two-argument apply and the
 * static font-weight helper ignore kind.
 */
package text.appearance;

import app.rx.Observable;

import app.functional.BinaryMapper;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import app.flow.FlowUtils;

import app.callbacks3.PaymentCodePresenter;

import android.content.res.Configuration;

import app.data.DataProvider;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import app.messages.Money;

import app.api2.NoAction;
import app.api2.OrderDetails;
import app.api2.ApiFee;
import app.api2.ApiMoney;
import app.api2.AddPaymentAccountInfo;
import app.api2.PayGateAddPaymentAccountInfo;
import app.api2.BrandConfig;
import app.api2.CardStatus;
import app.api2.ApiAddPaymentAccountResponse;
import app.api2.PrimaryCustomerOrderDetails;
import app.api2.PaymentMethod3;

import app.sendqueue.ValueExtractor;

import app.util4.StringUtils;
import app.util4.SimpleEntry;

import payment4.GatewayRegistry;
import payment4.PaymentMethodInfo;

import app.payment4.IdMatchFilter;
import app.payment4.SourceMapper;

import app.wire.Message2;

import app.sheet.BottomSheetScreen;

import app.screens.DetailsScreen;
import app.screens.ListScreen;

import app.streams.MappedStream;

import app.filters.ItemPredicate;

import app.mapping.FlatMapper;

import app.embedded.EndpointManager;

import app.payment5.CardPayment;

import app.request.PairedStringRequest;

import app.request3.ProviderRequest;

import app.moneyrequest.MoneyRequest;

import app.holders.pending.PendingHolder;

import app.update.UpdateRequest;

import app.customer.payment.StateMapper;

import rxutil.SingletonHolder;

import app.wrapper.Schedulers;

// One implementation for several small functions, chosen by kind.
public final class Mapper implements ValueMapper, BinaryMapper, ValuePredicate {
    /**
     * A kind with no case in apply falls to the OrderDetails copy, and one with no case in test
     * unboxes the argument as a Boolean.
     */
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        // Each branch casts arg to the type it expects, so pairing a kind with the wrong argument
        // type throws ClassCastException.
        switch (this.kind) {
            case 1: {
                var action = (NoAction) arg;
                // The argument is only type-checked; every call returns Schedulers.MAIN wrapped by
                // FlowUtils.just.
                return FlowUtils.just(Schedulers.MAIN);
            }
            case 2:
                // Kinds 2, 3 and 4 behave identically, each returning the response's
                // paymentAccount.
                return ((ApiAddPaymentAccountResponse) arg).paymentAccount;
            case 3:
                return ((ApiAddPaymentAccountResponse) arg).paymentAccount;
            case 4:
                return ((ApiAddPaymentAccountResponse) arg).paymentAccount;
            case 5:
                // Both the Message2 cast and the BrandConfig cast must succeed, and the same
                // object is returned.
                return (BrandConfig) (Message2) arg;
            case 6:
                return Observable.wrap(((PaymentCodePresenter) arg).codeResult);
            case 7:
                // Kinds 7 and 8 turn a null selection into Optional.empty rather than failing.
                return Optional.ofNullable(((BottomSheetScreen) arg).selection);
            case 8:
                return Optional.ofNullable(((DetailsScreen) arg).selection);
            case 9:
                return Observable.wrap(((ListScreen) arg).items);
            case 10: {
                var info = (AddPaymentAccountInfo) arg;
                return (PayGateAddPaymentAccountInfo) info;
            }
            case 12: {
                var entry = (SimpleEntry) arg;
                // Returns the entry's key cast to PaymentMethod3 and drops the value.
                return (PaymentMethod3) entry.key;
            }
            case 13: {
                var provider = (DataProvider) arg;
                // Builds a MappedStream over the provider's own stream with a SourceMapper that
                // also holds the provider, then hands it to FlowUtils.create.
                var source = provider.stream();
                var mapper = new SourceMapper(provider, 1);
                return FlowUtils.create(new MappedStream(source, mapper, 1));
            }
            case 14:
                return StringUtils.filter((Collection) arg, new ItemPredicate(18));
            case 15: {
                var collection = (Collection) arg;
                var merchants = new HashSet();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    var registry = (GatewayRegistry) iterator.next();
                    // Only registries with at least one excluded type contribute their merchant.
                    // The HashSet keeps each merchant once, and an empty collection yields an
                    // empty set.
                    if (!registry.excludedTypes.isEmpty()) {
                        merchants.add(registry.merchant);
                    }
                }
                return merchants;
            }
            case 17: {
                var list = (List) arg;
                // Copying into a HashSet drops duplicates and the list's order.
                return new HashSet(list);
            }
            case 18: {
                var payment = (CardPayment) arg;
                // The payment is only type-checked; every call returns the shared
                // SingletonHolder.INSTANCE.
                return SingletonHolder.INSTANCE;
            }
            case 19: {
                var request = (PairedStringRequest) arg;
                // Kinds 19 and 20 type-check the request and always answer TRUE.
                return Boolean.TRUE;
            }
            case 20: {
                var request = (UpdateRequest) arg;
                return Boolean.TRUE;
            }
            case 21: {
                var request = (MoneyRequest) arg;
                // Kinds 21 to 23 read a field through the request's endpoint object and wrap it,
                // so a null field gives Optional.empty.
                return Optional.ofNullable((ApiMoney) request.endpoint.searchService);
            }
            case 22: {
                var request = (PendingHolder) arg;
                return Optional.ofNullable((ApiFee) request.endpoints.resolverState);
            }
            case 23: {
                var request = (ProviderRequest) arg;
                return Optional.ofNullable((ApiFee) ((EndpointManager) request.value).resolverState);
            }
            case 24: {
                // First method that has a negative amount among its tags.
                for (PaymentMethodInfo info : (Collection<PaymentMethodInfo>) arg) {
                    Iterator iterator = info.tags.iterator();
                    while (iterator.hasNext()) {
                        var money = (Money) iterator.next();
                        // Null tags are skipped. For example, method A with tags 5 and null
                        // followed by method B with tag -2 yields B, while a collection whose tags
                        // are all non-negative or null yields Optional.empty.
                        if (money != null && money.amount < 0L) {
                            return Optional.of(info);
                        }
                    }
                }
                return Optional.empty();
            }
            case 25: {
                var collection = (Collection) arg;
                // Flattens every element with FlatMapper(11) and stops at the first item
                // ItemPredicate(19) accepts; an empty collection gives false.
                return collection.stream().flatMap(new FlatMapper(11)).anyMatch(new ItemPredicate(19));
            }
            case 26: {
                var registry = (GatewayRegistry) arg;
                Map map = registry.gatewaysByCurrency;
                Map cardGateways;
                List methods = null;
                // A null map or a missing BY_CARD entry leaves methods null and gives
                // Optional.empty. A present entry with no values gives an empty list inside a
                // present Optional.
                if (map != null && (cardGateways = (Map) map.get(PaymentMethod3.BY_CARD)) != null) {
                    // Each gateway value is flattened by StateMapper(16) and then mapped by
                    // ValueExtractor(24) before being collected.
                    methods = (List) cardGateways.values().stream().flatMap(new StateMapper(16)).map(new ValueExtractor(24)).collect(Collectors.toList());
                }
                return Optional.ofNullable(methods);
            }
            default: {
                // Reached by any kind without a case above.
                var details = (OrderDetails) arg;
                var primary = new PrimaryCustomerOrderDetails();
                // Only the waypoints, pickup time and timezone offset are carried into the new
                // object.
                primary.waypoints = details.waypoints;
                primary.pickupTime = details.pickupTime;
                primary.timezoneOffset = details.timezoneOffset;
                return primary;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 16: {
                var payment = (CardPayment) obj;
                // Compares by reference with CardStatus.EXPIRED, so the payment passes unless its
                // source's settings is that exact constant; a null settings passes.
                return !((CardStatus) ((EndpointManager) payment.source).settings == CardStatus.EXPIRED);
            }
            case 27:
                // Kind 27 and every other kind unbox the argument directly, so a null argument
                // throws NullPointerException.
                return (Boolean) obj;
            default:
                return (Boolean) obj;
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // Ignores kind and keeps the elements of first that an IdMatchFilter built from second
        // accepts, via StringUtils.filter.
        return StringUtils.filter((Collection) first, new IdMatchFilter(0, (Collection) second));
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        // Static and independent of kind; it only reads the given Configuration.
        return configuration.fontWeightAdjustment;
    }
}
