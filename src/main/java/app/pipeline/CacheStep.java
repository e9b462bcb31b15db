/*
 * Bundles several small pipeline callbacks into one class, with the int kind given at construction
 * choosing the branch each interface method runs. One instance can therefore act as an error
 * logger, a value mapper, a completion action or an error filter, depending on where it is plugged
 * in. accept logs a throwable's message for kinds 1 and 2 and tracks an analytics event for any
 * other kind. apply pulls a field out of whichever presenter or response its kind expects, while
 * run and test ignore kind. Each branch casts its argument, so a kind must be paired with the
 * input type its branch expects or the cast throws ClassCastException.
 */
package app.pipeline;

import app.analytics.Analytics;
import app.callbacks3.PaymentMethodsPresenter;
import app.checkout3.AddressPresenter;
import app.checkout3.BonusInfoPresenter;
import app.checkout3.CouponActivationPresenter;
import app.checkout3.OrderCancelPresenter;
import app.checkout3.WalletTopUpPresenter;
import app.collections.EmptyItems;
import selection.PaymentListPresenter;
import app.flow.FlowUtils;
import functions.Action;
import app.functions.Callback;
import app.messaging.ActivityLayouts;
import app.sendqueue.SendException;
import app.orders.OrderPresenter;
import app.payment5.CardPayment;
import app.rx.Observable;
import rxutil.SingletonHolder;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import java.util.ArrayList;
import java.util.Optional;

import app.api2.FixedPriceFaresResponse;

public final class CacheStep implements Action, Callback, ValuePredicate, ValueMapper, ValueConsumer, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function {
    /**
     * Set once in the constructor, so an instance keeps one behaviour; a value not listed in a
     * switch falls to that switch's default branch.
     */
    public final int kind;

    public CacheStep(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ActivityLayouts.warn("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 2:
                ActivityLayouts.warn("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            default:
                // Reached by every kind except 1 and 2, and obj is not read here.
                Analytics.track("DEV_Geo_Geocode_For_Order_Status");
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return SingletonHolder.INSTANCE;
            case 7:
                ArrayList arrayList = ((FixedPriceFaresResponse) obj).fixedPriceFareDescriptions;
                // Checking for null before fromIterable means a response without descriptions
                // takes the EmptyItems path instead.
                return arrayList != null ? Observable.fromIterable(arrayList) : FlowUtils.of(EmptyItems.INSTANCE);
            case 8:
                return Optional.ofNullable(((PaymentMethodsPresenter) obj).selectedMethod);
            case 9:
                return Observable.just(((AddressPresenter) obj).address);
            case 10:
                // The closed coupon page's result for the wallet (PaymentFlowHandler 16 selects it): the wallet
                // topped up once the coupon was activated, else empty.
                CouponActivationPresenter coupon = (CouponActivationPresenter) obj;
                // Boolean.TRUE.equals treats a null activated flag as false, so it cannot throw on
                // unboxing.
                return Boolean.TRUE.equals(coupon.activated) ? Optional.ofNullable(coupon.selection.merchant) : Optional.empty();
            case 11:
                return ((OrderPresenter) obj).updates;
            case 12:
                return Observable.just(((BonusInfoPresenter) obj).selectedBonus);
            case 13:
                // The same constant is returned whatever the input.
                return Boolean.TRUE;
            case 14:
                return Optional.ofNullable(((PaymentListPresenter) obj).details);
            case 15:
                return ((OrderCancelPresenter) obj).cancellation;
            case 16:
                return Optional.ofNullable(((WalletTopUpPresenter) obj).topUpPending);
            // Any unlisted kind, such as 0 or 5, casts to the gateway entry (payment4.PaymentContext).
            default:
                return ((payment4.PaymentContext) obj).merchantAccount;
        }
    }

    @Override
    public void run() {
        // Ignores kind, so every instance logs the same line.
        ActivityLayouts.debug("Wrote to cache");
    }

    @Override
    public boolean test(Object obj) {
        // Ignores kind: a throwable passes only when SendException reports code 4, and obj must be
        // a Throwable for the cast.
        return SendException.errorCode((Throwable) obj) == 4;
    }
}
