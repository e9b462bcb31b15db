/*
 * Runnable that OrderActionHandler queues on the tracker to start one of two flows on the main
 * screen. kind 0 runs a wallet interactor flow built from ServiceFactory and NavigateToActivity.
 * Any other kind loads the balance store, flat-maps it through HomeEventHandler 24 and maps the
 * result through HomeEventHandler 25. Either way the subscription handle joins
 * mainScreen.disposables.
 */
package app.navigation.order;

import app.checkout3.HomeEventHandler;
import app.checkout3.MainScreen;
import app.factory2.NavigateToActivity;
import app.factory2.ServiceFactory;
import app.rx.Observable2;
import app.navigation2.Context2;

import app.flow.FlowUtils;

import disposables.SubscriptionHandle;

import streams.MappedSource;

public final class OrderPaymentTask implements Runnable {
    public final int kind;
    public final MainScreen view;

    public OrderPaymentTask(MainScreen mainScreen, int i) {
        this.kind = i;
        this.view = mainScreen;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MainScreen mainScreen = this.view;
        switch (i) {
            case 0:
                Context2 walletInteractor = mainScreen.walletInteractor;
                walletInteractor.getClass();
                SubscriptionHandle[] handles = {walletInteractor.execute(mainScreen, new ServiceFactory(walletInteractor, 0), new NavigateToActivity(walletInteractor, 2)).subscribe()};
                mainScreen.disposables.addAll(handles);
                return;
            default:
                Observable2 observable2 = Observable2.from(mainScreen.balanceStore.source.load().stream().flatMap(new HomeEventHandler(mainScreen, 24), Integer.MAX_VALUE));
                HomeEventHandler homeEventHandler = new HomeEventHandler(mainScreen, 25);
                observable2.getClass();
                // wrapSingle makes the mapped stream a single result, which is subscribed here
                // once and its handle kept.
                SubscriptionHandle[] handles2 = {FlowUtils.wrapSingle(new MappedSource(observable2, homeEventHandler)).subscribe()};
                mainScreen.disposables.addAll(handles2);
                return;
        }
    }
}
