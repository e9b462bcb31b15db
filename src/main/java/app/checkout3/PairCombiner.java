/*
 * Combines an AccountInfo with a CoreLocale into order details from the MainScreen's checkout
 * flow, using one of the two delivery-vertical builders that HomeEventHandler case 7 fills. Case 0
 * reads the first slot, pendingCards; any other index reads the second, subscription.
 */
package app.checkout3;

import java.util.function.BiFunction;

import app.messages.AccountInfo;
import locale.CoreLocale;
import payment.checkout.CheckoutFlow;
import app.delivery.CustomTabsIntentBuilder;

public final class PairCombiner implements BiFunction {
    public final int caseIndex;
    public final MainScreen owner;

    public PairCombiner(MainScreen owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object p, Object p2) {
        int i = this.caseIndex;
        AccountInfo accountInfo = (AccountInfo) p;
        CoreLocale serverTime = (CoreLocale) p2;
        MainScreen mainScreen = this.owner;
        switch (i) {
            case 0:
                CheckoutFlow checkoutFlow = mainScreen.deliveryAddresses;
                CustomTabsIntentBuilder pair = (CustomTabsIntentBuilder) checkoutFlow.pendingCards;
                // loadOrderDetails receives a new builder constructed from the stored one rather
                // than the stored instance itself.
                return checkoutFlow.loadOrderDetails(new CustomTabsIntentBuilder(pair), accountInfo, serverTime);
            default:
                CheckoutFlow checkoutFlow2 = mainScreen.deliveryAddresses;
                CustomTabsIntentBuilder pair2 = (CustomTabsIntentBuilder) checkoutFlow2.subscription;
                return checkoutFlow2.loadOrderDetails(new CustomTabsIntentBuilder(pair2), accountInfo, serverTime);
        }
    }
}
