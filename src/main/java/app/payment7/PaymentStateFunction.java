/*
 * A mapper and predicate bound to one PassengerOrder, with behaviour chosen by kind. In apply,
 * kind 0 turns a pair of (optional order details, fare option list) into a PaymentState. It prices
 * the options against the order's tariff and picks one of them. Other kinds map a PaymentMethod to
 * an observable. In test, kind 2 matches Apple Pay payment entries for the same order, and other
 * kinds test for identity with the order. The second constructor fixes kind 1, which takes the
 * default branches of both methods.
 */
package app.payment7;

import app.api2.ApplePayInfo;
import app.api2.OrderDetails;
import app.api2.SpecialTripPrice2;
import app.api2.Tariff;
import app.api2.UpdateOrderPassengerMessage;
import app.cache.PriceResolver;
import app.checkout.flow.EntryComparator;
import app.customer.payment.StateMapper;
import app.fare.FareOption;
import app.flow.FlowUtils;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.map.overlay.ConditionPredicate;
import app.mapping.TariffPriceMapper;
import api.Currency;
import app.messages.Money;
import app.messages.Payment;
import app.messages.PaymentMethod;
import app.messages.PriceOption;
import app.passenger.PassengerOrder;
import app.payment.ValueExtractor;
import app.pricing.SelectedPrice;
import app.rx.Observable2;
import observables.EmptySource;
import app.session.SessionScope;
import common.Pair;
import lists.ListUtils;
import app.util4.SimpleEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class PaymentStateFunction implements ValueMapper, ValuePredicate {
    public final int kind;
    public final PassengerOrder order;

    public PaymentStateFunction(PassengerOrder passengerOrder, int i) {
        this.kind = i;
        this.order = passengerOrder;
    }

    @Override
    public Object apply(Object object) {
        switch(this.kind) {
            case 0: {
                Pair pair = (Pair)object;
                Optional details = (Optional)pair.first;
                List options = (List)pair.second;
                PaymentState state;
                // No options or absent details give PaymentState.EMPTY. Options with details but
                // no tariff give a state holding the options, which is invalid because it has no
                // tariff.
                if(!options.isEmpty() && details.isPresent()) {
                    Tariff tariff = this.order.getRideData().tariff;
                    if(tariff != null) {
                        // Each FareOption is copied field by field (title, id, price, extras) into
                        // a PriceOption, so the pricing helpers below work on PriceOption entries.
                        ArrayList list = new ArrayList<>(options.size());
                        for(FareOption option : (List<FareOption>)options) {
                            PriceOption entry = new PriceOption();
                            entry.title = option.title;
                            entry.id = option.id;
                            entry.price = option.price;
                            entry.extras = option.extras;
                            list.add(entry);
                        }

                        List detailOptions = ((OrderDetails)details.get()).options;
                        // USD (ISO 4217 840), as Money's currency type (api.Currency) names it.
                        Currency currency = Currency.fromCode(840);
                        SpecialTripPrice2 specialPrice = tariff.specialTripPrice;
                        Optional selected;
                        // An enabled special trip price overrides the per-option pricing. Its
                        // price becomes Money in the chosen currency and is paired with the first
                        // converted option and an eligibility flag. Both the flag and the
                        // selection use an empty list.
                        if(specialPrice != null && !specialPrice.disabled) {
                            Money money = new Money(tariff.specialTripPrice.price, currency);
                            PriceOption first = (PriceOption)ListUtils.first(list);
                            List none = Collections.EMPTY_LIST;
                            boolean eligible = FlowUtils.isEligible(tariff, none);
                            selected = Optional.of(new SelectedPrice(money, first, eligible, none));
                        }
                        else {
                            // Without a special price, an empty list falls back to
                            // FlowUtils.defaultOption. Otherwise each option is priced against the
                            // tariff, filtered, reduced to a comparable value, and the smallest by
                            // EntryComparator is kept. If the filter removes everything, min
                            // yields an empty Optional.
                            selected = ListUtils.isEmpty(list) ? FlowUtils.defaultOption(tariff, null)
                                    : list.stream().map(new TariffPriceMapper(tariff)).filter(new ConditionPredicate(22)).map(new ValueExtractor(10))
                                    .min(new EntryComparator(11));
                        }

                        // The selection is resolved against the details' options and turned back
                        // into a PriceOption. An empty result becomes null here, so the state gets
                        // FareOption.EMPTY and hasValidPayment is false.
                        PriceOption chosen = (PriceOption)selected.map(new PriceResolver(3, tariff, detailOptions)).map(new StateMapper(8)).orElse(null);
                        FareOption result = chosen == null ? FareOption.EMPTY : new FareOption(chosen);
                        state = new PaymentState(options, tariff, result);
                    }
                    else {
                        state = new PaymentState(options, null, null);
                    }
                }
                else {
                    state = PaymentState.EMPTY;
                }

                return state;
            }
            default: {
                PaymentMethod paymentMethod = (PaymentMethod)object;
                if(paymentMethod == PaymentMethod.APPLE_PAY) {
                    ApplePayInfo applePayInfo = ((UpdateOrderPassengerMessage)this.order.orderUpdate).applePayInfo;
                    // Apple Pay maps to an observable wrapped around EmptySource.INSTANCE instead
                    // of the method; every other method is emitted as a single value.
                    return FlowUtils.wrapObservable(EmptySource.INSTANCE);
                }

                return Observable2.just(paymentMethod);
            }
        }
    }

    @Override
    public boolean test(Object object) {
        switch(this.kind) {
            case 2: {
                SimpleEntry simpleEntry = (SimpleEntry)object;
                // Matches only entries whose order has this order's id and whose payment is Apple
                // Pay with responseData set; any other entry gives false.
                if(((PassengerOrder)simpleEntry.key).getRideData().orderId == this.order.getRideData().orderId) {
                    Payment payment = (Payment)simpleEntry.value;
                    if(payment.method == PaymentMethod.APPLE_PAY && payment.responseData != null) {
                        return true;
                    }
                }

                return false;
            }
            default: {
                // Compares by reference, so a different PassengerOrder object with equal data does
                // not match.
                return ((PassengerOrder)object) == this.order;
            }
        }
    }

    /**
     * Fixes kind 1, so apply maps payment methods and test checks order identity; the scope
     * argument is not stored.
     */
    public PaymentStateFunction(SessionScope scope, PassengerOrder passengerOrder) {
        this.kind = 1;
        this.order = passengerOrder;
    }
}
