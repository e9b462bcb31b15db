package android.support.v4.media.session;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Objects;

import app.api2.Tariff;
import app.errors3.ServiceRequestException;
import app.errors3.UnknownErrorException;
import io.reactivex.rxjava3.exceptions.Exceptions;

/** Shared helpers: fatal-error rethrow, error wrapping, drawable lookup and tariff grouping. */
public class a_2 {

    /** Base of the stream types that extend this helper class (app.rx.Flowable). */
    protected a_2() {
    }

    /**
     * Rethrows errors no stream may swallow (virtual machine errors such as OutOfMemoryError);
     * any other throwable returns so the caller can route it as a stream error.
     */
    public static void t(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** The error as a service request failure: one already is returned as is, any other is wrapped with it as cause. */
    public static ServiceRequestException d(Throwable error) {
        if (error instanceof ServiceRequestException) {
            return (ServiceRequestException) error;
        }
        return new UnknownErrorException(null, error);
    }

    /** The drawable with the given id, resolved against the context's theme. */
    public static Drawable h(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }

    /**
     * True when the tariffs of one service class can go by a single name: every tariff has the
     * same non-null name as the first. An empty list has no name.
     */
    public static boolean n(List tariffs) {
        if (tariffs.isEmpty()) {
            return false;
        }
        String name = ((Tariff) tariffs.get(0)).name;
        if (name == null) {
            return false;
        }
        for (Object tariff : tariffs) {
            if (!Objects.equals(name, ((Tariff) tariff).name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The vehicle texts of an order (the trip screen shows "name (class)"): the tariff's name, or
     * the order's vehicle type without a tariff, and the tariff's title as the class when it has
     * one that differs from the name.
     */
    public static app.holder.ResultPair j(app.api2.OrderDetails order, Tariff tariff, app.strings.PlaceStrings strings) {
        String name = tariff != null && tariff.name != null ? tariff.name
                : order.vehicleType != null ? order.vehicleType.name() : "";
        String vehicleClass = tariff != null && tariff.title != null && !tariff.title.equals(name) ? tariff.title : null;
        return new app.holder.ResultPair(0, name, vehicleClass);
    }

    /**
     * The main screen's booking flow (MainScreen and its home tasks start it, HomeEventHandler closes it):
     * its steps show in turn over the host controller for the owner screen, each passed over when it
     * should be skipped: the waypoints (SetWaypointsStep, the first page, from the bottom), the dropoff
     * (CustomerOrderStep 1), the order summary (2, its service class and payment), the documents its
     * tariffs require (DocumentsStep, over the session's documents) and the confirm pickup step (0, the
     * confirm order page, which creates the order). Once every step is done TRUE goes to onResult (a
     * Vh.f_2 or a java.util.function.Consumer); a step backed out of ends it with FALSE.
     */
    public static app.permissions.PermissionRequest e(Object host, Object owner, Object onResult) {
        app.checkout.flow.Controller parent = (app.checkout.flow.Controller) host;
        app.checkout3.MainScreen main = (app.checkout3.MainScreen) owner;
        app.booking2.DocumentsStep documents = new app.booking2.DocumentsStep(parent, main);
        app.auth.AuthComponent auth = main.getServiceActor().authenticator;
        documents.featureFlags = new app.inapp.FilteredListController((app.document.DocumentManager) auth.documentManagerProvider.get(),
                new app.writer.MessageWriter(((app.document.DocumentCatalog) auth.documentCatalogProvider.get()).store));
        java.util.List<router.BaseRouter> steps = java.util.Arrays.asList(new app.booking2.SetWaypointsStep(parent, main),
                new app.booking2.CustomerOrderStep(parent, main, 1), new app.booking2.CustomerOrderStep(parent, main, 2),
                documents, new app.booking2.CustomerOrderStep(parent, main, 0));
        return new app.permissions.PermissionRequest(steps, ended -> {
            try {
                if (onResult instanceof Vh.f_2) {
                    ((Vh.f_2) onResult).accept(ended);
                } else {
                    ((java.util.function.Consumer) onResult).accept(ended);
                }
            } catch (Throwable error) {
                t(error);
                throw new RuntimeException(error);
            }
        });
    }

    /**
     * The title pair of a service (the fare screen's header, written from its caller): the vehicle
     * type as the title (as j names a vehicle without a tariff) and the pricing mode as the subtitle;
     * the app config has no service names to add.
     */
    public static common.ValuePair k(app.api2.VehicleType vehicleType, app.api2.PricingMode pricingMode, config.AppConfig config) {
        return new common.ValuePair(vehicleType != null ? vehicleType.name() : "", pricingMode != null ? pricingMode.name() : null);
    }
}
