/*
 * Screen presenter with three variants chosen by kind: 0 a closable page with a cross, 1 a page
 * with a back arrow, and 2 a wallet status page built from a payment type, an amount and a text.
 * For kinds 0 and 1, initialize creates a ScreenViewController, sets its toolbar icon and label
 * and keeps it in payload, and createInteractor returns that controller. Kind 2 keeps WalletData
 * in payload, builds its controller in createInteractor and publishes the status when shown.
 * handleAction finishes the screen on the variant's EXIT label.
 */
package app.checkout.flow;

import app.api2.PaymentType;
import app.backnav.BackView;
import app.calls.ArrowScreenAction;
import app.calls.ArrowScreenMessage;
import app.calls.CrossScreenAction;
import app.calls.CrossScreenMessage;
import app.checkout3.CheckoutListener;
import app.closeable.CloseableView;
import app.di.AppComponent;
import app.controllers.ScreenViewController;
import events.Cache;
import app.events2.StatusAction;
import app.events2.WalletData;
import app.messages.Money;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import layout.Slot;
import layout.SlotPair;
import app.status.WalletStatusScreen;
import app.wallet.screen.ScreenBinder;
import app.ui.ToolbarView;
import app.presenter2.BaseController;

import java.util.Objects;

public final class ScreenPresenter extends BaseLocationScreen {
    public final int kind;
    /**
     * Holds the controller for kinds 0 and 1 and the WalletData for kind 2; the casts in
     * createInteractor and onShown rely on this.
     */
    public Object payload;
    /**
     * The base constructor calls initialize() and createInteractor() (getViewController() here),
     * which read kind, before this constructor can set it; until then kind() gives the value the
     * constructor passed to PendingArgument.
     */
    private boolean kindSet;

    public ScreenPresenter(Cache cache, int i) {
        super(app.presenter2.PendingArgument.pass(ScreenPresenter.class, cache, i));
        this.kind = i;
        kindSet = true;
    }

    /**
     * initialize and createInteractor read kind through this; onShown and handleAction read the
     * field directly.
     */
    private int kind() {
        return app.presenter2.PendingArgument.read(ScreenPresenter.class, kindSet, kind);
    }

    @Override
    public void onShown() {
        switch (this.kind) {
            case 2: {
                super.onShown();
                WalletData walletData = (WalletData) this.payload;
                publish(StatusAction.SHOW_STATUS, walletData);
                return;
            }
            default:
                super.onShown();
                return;
        }
    }

    @Override
    public final BaseController createInteractor(ServiceBundle screenContext) {
        switch (kind()) {
            case 0:
                return (ScreenViewController) this.payload;
            case 1:
                return (ScreenViewController) this.payload;
            default: {
                // Kind 2 builds its status controller here, titled from the current strings.
                BaseController controller = new ScreenBinder(screenContext, 10);
                ((WalletStatusScreen) controller.view).titleLabel.setValue(controller.strings.current().statusTitle());
                // Its toolbar's button closes the page (ScreenBinder 10), with the cross the closing kind 0 shows.
                ((WalletStatusScreen) controller.view).navigationButton.setValue(controller.icons.named("CROSS"));
                return controller;
            }
        }
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        switch (this.kind) {
            case 0:
                if (((CrossScreenMessage) labeledValue).label == CrossScreenAction.EXIT) {
                    finish();
                }
                return;
            case 1:
                if (((ArrowScreenMessage) labeledValue).label == ArrowScreenAction.EXIT) {
                    finish();
                }
                return;
            default:
                if (((SlotPair) labeledValue).label == Slot.EXIT) {
                    finish();
                }
                return;
        }
    }

    @Override
    public final void initialize() {
        switch (kind()) {
            case 0: {
                AppComponent component = getSendManager().component;
                BaseController controller = new ScreenViewController((ServiceBundle) component.screenContextProvider.get(), 5);
                CloseableView view = (CloseableView) controller.view;
                view.toolbar.setValue(controller.icons.named("CROSS"));
                view.toolbar.setLabel(controller.strings.current().closeText());
                this.payload = controller;
                return;
            }
            case 1: {
                ServiceBundle screenContext = (ServiceBundle) getSendManager().component.screenContextProvider.get();
                BaseController controller = new ScreenViewController(screenContext, 6);
                ToolbarView view = (BackView) controller.view;
                view.toolbar.setValue(controller.icons.named("ARROW_LEFT"));
                view.toolbar.setLabel(controller.strings.current().backText());
                this.payload = controller;
                return;
            }
            default: {
                // Kind 2 creates nothing here; it only requires the status module to be present
                // and throws NullPointerException when it is missing.
                Objects.requireNonNull(getSendManager().statusModule);
                return;
            }
        }
    }

    /**
     * The payment constructor always gives kind 2 and sets actionFactory to CheckoutListener 20.
     * payload is set after the base constructor has run.
     */
    public ScreenPresenter(Cache cache, PaymentType setupIntent, Money money, String text) {
        super(app.presenter2.PendingArgument.pass(ScreenPresenter.class, cache, 2));
        this.kind = 2;
        kindSet = true;
        this.actionFactory = new CheckoutListener(20);
        this.payload = new WalletData(setupIntent, money, text);
    }
}
