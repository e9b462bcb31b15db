/*
 * Another kind-dispatched bundle of pipeline steps, where the constructor's int picks the branch
 * each interface method takes. accept logs fetch errors or a cache hit. apply reads a possibly
 * null field from a presenter or response and wraps it in an Optional, a RouteOption or an
 * Observable. test filters booleans, state sets or timeouts, and get throws for every kind.
 */
package app.pipeline;

import app.account.AccountPresenter;
import app.api2.EstimationTripRouteResponse;
import app.callbacks3.PaymentMethodsPresenter;
import app.checkout3.CodeEntryPresenter;
import app.checkout3.CouponActivationPresenter;
import app.checkout3.PreorderTimePresenter;
import app.checkout3.RideMapPresenter;
import app.checkout3.WaypointPresenter;
import app.completion.CompletedResult;
import dialogs.DialogScreen;
import app.functions.Callback;
import app.functions.Transform;
import app.messages.Address;
import app.messages.Route;
import app.messaging.ActivityLayouts;
import app.routing.RouteOption;
import app.rx.Observable;
import app.functional.Supplier;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;

public final class FetchStep implements Callback, Transform, ValuePredicate, ValueMapper, Supplier {
    public final int kind;

    public FetchStep(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityLayouts.warn("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            case 2:
                ActivityLayouts.debug("Fetched from cache");
                return;
            default:
                // Kinds other than 0 and 2 log here, so obj must be a Throwable.
                ActivityLayouts.warn("Impressions store read fail: " + ((Throwable) obj).getMessage());
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return CompletedResult.INSTANCE;
            case 5:
                // Optional.of rather than ofNullable, so a null Address throws
                // NullPointerException here.
                return Optional.of((Address) obj);
            case 7:
                Route route = ((EstimationTripRouteResponse) obj).route;
                // A response without a route maps to the shared RouteOption.EMPTY instead of
                // wrapping null.
                return route == null ? RouteOption.EMPTY : new RouteOption(route);
            case 8:
                return Optional.ofNullable(((CouponActivationPresenter) obj).activated);
            case 9:
                return Optional.ofNullable(((PreorderTimePresenter) obj).confirmedTime);
            case 10:
                return Optional.ofNullable(((RideMapPresenter) obj).successResult);
            case 11:
                return Optional.ofNullable(((choice.ChoiceScreen) obj).dialog);
            case 12:
                return Optional.ofNullable(((RideMapPresenter) obj).successResult);
            case 13:
                return Optional.ofNullable(((PaymentMethodsPresenter) obj).selectedMethod);
            case 14:
                return Optional.ofNullable(((AccountPresenter) obj).ready);
            case 15:
                return Observable.just(((WaypointPresenter) obj).waypoint);
            default:
                // Kinds 0, 2, 3, 4, 6 and any value above 15 land here and read the code-entry
                // presenter.
                return Optional.ofNullable(((CodeEntryPresenter) obj).code);
        }
    }

    @Override
    public Object get() {
        // Throws for every kind.
        throw new IllegalStateException();
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 4:
                // Unboxing means a null Boolean throws NullPointerException instead of failing the
                // test.
                return (Boolean) obj;
            case 5:
            default:
                // Kind 5 and unlisted kinds share this branch. For example, an empty set gives
                // true, and a set holding STATE_ETA_WITH_DRIVERS_WORKING gives false.
                return !((Set) obj).contains("STATE_ETA_WITH_DRIVERS_WORKING");
            case 6:
                // Only TimeoutException and its subclasses pass, and a null obj gives false.
                return obj instanceof TimeoutException;
        }
    }
}
