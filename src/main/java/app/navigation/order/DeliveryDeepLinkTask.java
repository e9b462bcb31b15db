/*
 * Runnable that hands a deep-link string to the main screen once OrderStatusTracker.runWhenReady
 * lets it run. kind 0 logs Delivery_Open and opens the food vertical with a DeliveryOpenTask
 * carrying the code. Any other kind logs the promo-code deep-link event and starts a wallet
 * interactor flow with the code, keeping its subscription handle in the screen's disposables.
 */
package app.navigation.order;

import app.analytics.AnalyticsEventBase;
import app.api2.BusinessVerticalType;
import app.cache.ConsumerTask;
import app.checkout.flow.ScreenFactory;
import app.checkout3.MainScreen;
import app.navigation2.WalletScreenRouter;
import app.navigation2.Context2;

import delivery.DeliveryOpenTask;

import disposables.SubscriptionHandle;

import app.analytics.Analytics;

public final class DeliveryDeepLinkTask implements Runnable {
    public final int kind;
    public final MainScreen view;
    public final String code;

    public DeliveryDeepLinkTask(MainScreen mainScreen, String str, int i) {
        this.kind = i;
        this.view = mainScreen;
        this.code = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.code;
        MainScreen mainScreen = this.view;
        // OrderActionHandler passes 0 from its kind 9 branch and 1 from its kind 0 branch, so both
        // paths are reachable.
        switch (i) {
            case 0:
                mainScreen.getClass();
                int i2 = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.logEventWithParams("Delivery_Open", new ConsumerTask(11));
                DeliveryOpenTask deliveryOpenTask = new DeliveryOpenTask(str, 2, mainScreen);
                mainScreen.openVertical(BusinessVerticalType.FOOD, deliveryOpenTask);
                return;
            default:
                mainScreen.getClass();
                int i3 = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.logEvent("DEV_Deep_Link_Promo_Code");
                Context2 walletInteractor = mainScreen.walletInteractor;
                walletInteractor.getClass();
                // The handle is stored with the screen's other subscriptions instead of being
                // dropped after subscribe.
                SubscriptionHandle[] handles = {walletInteractor.execute(mainScreen, new ScreenFactory(21, walletInteractor, str), new WalletScreenRouter(walletInteractor, 7)).subscribe()};
                mainScreen.disposables.addAll(handles);
                return;
        }
    }
}
