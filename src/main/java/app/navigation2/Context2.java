package app.navigation2;

import android.content.Context;

import app.api2.PaymentMethod3;
import app.base.SessionFactory;
import app.base.ViewRef;
import app.callbacks3.TopUpViewModel;
import app.factory2.AppComponent;
import app.factory2.NavigateToActivity;
import app.messages.EntityId;
import app.rx.Completable;
import app.rx.Observable2;

import events.Cache;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The navigation context the presenters and routers open screens through: a component (its cache
 * builds the screens' controllers, its navigator, also read as listener, is what the routers cast
 * to open an activity), whose calls open a screen for its result. Each such call takes the host
 * presenter, the factory of the screen's controller and the router that opens the screen for the
 * controller's id; the callers know the call, and the opener fields, under several names.
 */
public class Context2 extends AppComponent {
    /** The navigator, as the routers that read it as a listener name it. */
    public final ViewRef listener;
    /** The router, under the names its callers use. */
    public final ScreenOpener pipeline;
    public final ScreenOpener flowFactory;
    public final ScreenOpener screens;
    public final ScreenOpener launcher;
    public final ScreenOpener owner;
    /** The same router, under the name the sign-in screen opens its phone code picker through. */
    public final ScreenOpener verifier;
    /** Opens a payment flow's screen for its result, as a maybe. */
    public final FlowRunner flowRunner;
    /** Opens a dialog for its result, as an RxJava maybe. */
    public final DialogOpener dialogs;

    public Context2(Context context, Cache cache, ViewRef navigator) {
        super(context, cache, navigator);
        this.listener = navigator;
        this.pipeline = router;
        this.flowFactory = router;
        this.screens = router;
        this.launcher = router;
        this.owner = router;
        this.verifier = router;
        this.flowRunner = new FlowRunner(router);
        this.dialogs = new DialogOpener(router);
    }

    /** Opens the screen for its result; nothing opens until the result is subscribed. */
    public ScreenResult open(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return this.router.open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult navigate(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult launch(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult openScreen(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult openPicker(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Opens the screen; completes once it has closed (as create; the trip screen's dialogs). */
    public Completable showDialog(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return create(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult start(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult run(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult execute(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult openForResult(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Opens the screen; completes once it has closed. */
    public Completable create(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router).toCompletable();
    }

    /** Opens the screen; a stream of at most one item, the finished screen. */
    public Observable2 createFlow(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router).toObservable();
    }

    /**
     * Opens the stop editor (app.pickup.RoutePresenter on the waypoints screen) of the order being
     * created for a slot (slot.range the route mode: 3 the pickup, 2 the stop at slot.offset, 1 the
     * destination, 4 the optional stops), as the stops and order screens edit or add a waypoint; its
     * result is the target the editor closed with.
     */
    public ScreenResult openAddressSearch(Object host, app.order.CreateOrderStream2 order, ui.colors.RandomizedDelay slot) {
        ScreenResult editor = open(host, () -> new app.pickup.RoutePresenter(cache, order, new config.WaypointArgs(slot.getRange(), slot.getOffset())),
                new WalletScreenRouter(this, 17));
        // The finished editor gives its navigationTarget.
        return new ScreenResult(host, editor.screen, editor.router) {
            @Override
            protected void subscribeActual(Sh.i_2 observer) {
                editor.k((java.util.function.Function<Object, Object>) c -> ((app.navigation.order.OrderNavigationBase) c).navigationTarget).h(observer);
            }
        };
    }

    /** The same (openAddressSearch), under the name the order screen edits a waypoint by. */
    public ScreenResult editAddress(Object host, app.order.CreateOrderStream2 order, ui.colors.RandomizedDelay slot) {
        return openAddressSearch(host, order, slot);
    }

    /** Opens the saved cards over the given payment methods (the cards screen, right to left). */
    public ScreenResult openList(Object host, List items) {
        return open(host, new TransitionFactory(this, items, 6), new WalletScreenRouter(this, 11));
    }

    /**
     * Runs the mobile-money linking flow of the gateway for a wallet screen; its result, as a
     * maybe, is what was picked on the account sheet (the flow buildFlow runs for the top-up screen).
     */
    public Sh.g_2 openMobileMoney(Object host, EntityId gateway, PaymentMethod3 method) {
        return new Zh.b_2(this.router.showForResult(host, new SessionFactory(this, gateway, method, 3), new NavigateToActivity(this, 12)), new text.appearance.Mapper(8), 0);
    }

    /** Runs the mobile-money flow of the gateway for the top-up screen (buildFlow). */
    public Sh.g_2 resolve(TopUpViewModel host, EntityId gateway, PaymentMethod3 method) {
        return buildFlow(host, gateway, method);
    }

    /** Opens a payment flow's screen for its result, as a maybe. */
    public static class FlowRunner {
        public final ScreenOpener opener;

        public FlowRunner(ScreenOpener opener) {
            this.opener = opener;
        }

        public ScreenResult run(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
            return opener.open(host, screen, router);
        }
    }

    /** Opens a dialog for its result, as an RxJava maybe; disposing it cancels the dialog. */
    public static class DialogOpener {
        public final ScreenOpener opener;

        public DialogOpener(ScreenOpener opener) {
            this.opener = opener;
        }

        public io.reactivex.rxjava3.core.Maybe<Object> showForResult(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
            return opener.open(host, screen, router).toMaybe();
        }
    }

    /** Opens the saved cards over the given payment methods (openList), as a stream of at most one item, the finished screen. */
    public Observable2 route(Object host, List items) {
        return openList(host, items).toObservable();
    }
}
