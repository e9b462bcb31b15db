/*
 * Function whose behaviour is chosen by kind, with owner and argument fixed at construction and
 * the applied value as input. Kind 0 looks a key up in an ItemLookup's store, kind 1 builds a
 * transaction row, and kind 2 turns a recent place's favourite type into a custom label. Kind 3
 * reprices a quote item with tariff fees, and any other kind builds a TripFee from a fee value.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import app.messages.Fee;
import app.messages.FeeType;
import app.messages.FeeValue;
import app.messages.PaymentMethod;
import app.messages.Currency2;
import app.messages.Money;

import app.checkout.flow.EntryComparator;

import app.api2.RecentPlace;
import app.api2.AddressType;
import app.api2.Tariff;
import app.api2.TripFee;

import locale.DateFormatSet;
import locale.MoneyFormatter;

import app.payment.model.Transaction;
import app.history.TransactionRow;
import app.passenger.TradeSessionController;
import app.dispatch2.DispatchContext;
import app.localization.MessageSource;
import app.quote.Item;
import app.logging.Logger2;
import app.trip.state.FareUtils;
import app.util4.CollectionUtils;
import app.util4.MoneyUtil;
import app.subjects.BehaviorSubject;

public final class ValueMapper implements Function {
    public final int kind;

    public final Object owner;

    public final Object argument;

    public ValueMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object owner = this.owner;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                ItemLookup lookup = (ItemLookup) owner;
                String key = (String) argument;
                // A null result from find becomes an empty Optional before wrapping.
                return BehaviorSubject.fromOptional(Optional.ofNullable(lookup.store.find(key)));
            }
            case 1: {
                DateFormatSet dateFormats = (DateFormatSet) owner;
                MoneyFormatter moneyFormatter = (MoneyFormatter) argument;
                // The applied value must be a Transaction.
                return new TransactionRow((Transaction) obj, dateFormats, moneyFormatter);
            }
            case 2: {
                DispatchContext dispatchContext = (DispatchContext) owner;
                TradeSessionController controller = (TradeSessionController) argument;
                RecentPlace place = (RecentPlace) obj;
                Object webSocket = dispatchContext.webSocket;
                // HOME becomes the home label and any other type the other label; the type is then
                // cleared, and the same place object is returned.
                if (place.favouriteType != null) {
                    MessageSource messages = controller.eventBus.getMessages(null);
                    place.customFavouriteType = place.favouriteType.equals(AddressType.HOME) ? messages.homeLabel() : messages.otherLabel();
                    place.favouriteType = null;
                }

                return place;
            }
            case 3: {
                Tariff tariff = (Tariff) owner;
                List methods = (List) argument;
                Item item = (Item) obj;
                Money price = item.price;
                Logger2 logger = FareUtils.LOG;
                Money result = null;
                // A null price leaves the result null, so the rebuilt item also has no price.
                if (price != null) {
                    if (CollectionUtils.isNullOrEmpty(methods)) {
                        // With no payment methods, fees are added once without a method.
                        result = FareUtils.addFees(tariff, price, null);
                    } else {
                        // Keep the first candidate price after sorting
                        ArrayList candidates = new ArrayList<>();
                        for (PaymentMethod method : (List<PaymentMethod>) methods) {
                            Money candidate = FareUtils.addFees(tariff, price, method);
                            // Methods for which addFees returns null are left out of the
                            // candidates.
                            if (candidate != null) {
                                candidates.add(candidate);
                            }
                        }
                        Collections.sort(candidates, new EntryComparator(12));
                        result = (Money) CollectionUtils.firstOrNull(candidates);
                    }
                }
                // Details, availability and options carry over; only the price changes.
                return new Item(result, item.details, item.available, item.options);
            }
            default: {
                Fee fee = (Fee) owner;
                Money base = (Money) argument;
                FeeValue feeValue = (FeeValue) obj;
                TripFee tripFee = null;
                long amount = feeValue.amount;
                double percent = feeValue.percent;
                int scale = MoneyUtil.scale;
                // Percentage is clamped to 0..100 and applied to the base amount
                double share = Math.max(0.0, Math.min(100.0, percent)) / 100.0;
                if (share >= 0.0D) {
                    // Example: amount 200, percent 10 and base 5000 give 200 + round(500.0) = 700.
                    amount += Math.round(base.amount.longValue() * share);
                }

                // A negative total, possible when feeValue.amount is negative, returns null
                // instead of a TripFee.
                if (amount >= 0L) {
                    FeeType type = fee.type;
                    Long total = amount;
                    api.Currency currency = base.currency;
                    // The fee uses the base amount's currency.
                    Money money = new Money(total, currency);
                    tripFee = new TripFee();
                    tripFee.type = type;
                    tripFee.amount = money;
                    tripFee.value = feeValue;
                    tripFee.name = fee.name;
                }

                return tripFee;
            }
        }
    }
}
