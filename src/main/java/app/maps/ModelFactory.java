/*
 * Builds one of three kinds of object from the incoming value, chosen by mode, using three values
 * fixed at construction. Mode 0 creates and configures a marker for a tracked entity:
 * StateCallback passes it to computeIfAbsent, so it runs only for an id not yet in the map. Mode 1
 * builds an EntryItem and any other mode builds a TripNotice, each from a SimpleEntry plus the
 * stored sources and formatters.
 */
package app.maps;

import app.entries.EntryItem;
import app.maps.MarkerIcons;
import app.localization.MessageSource;
import app.messages.EntityId;
import app.messages.Location2;
import app.map.overlay.MarkerStyle;
import app.payment3.StringSource;
import app.route.Route;
import app.route.model.MarkerModel;
import app.route.model.PlanModel;
import app.strings.PlaceStrings;
import app.trip2.TripNotice;
import app.ride.ui.SetupIntent;
import app.updates.MarkerUpdate;
import app.util4.SimpleEntry;
import locale.MoneyFormatter;
import locale.NumberFormatter;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ModelFactory implements Function {
    /**
     * The meaning and type of first, second and third depend on mode, and each branch casts them
     * to the type it needs.
     */
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;

    public ModelFactory(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Route route = (Route) this.first;
                MarkerUpdate update = (MarkerUpdate) this.second;
                Location2 location = (Location2) this.third;
                // This is the map key handed over by computeIfAbsent; the branch does not use it
                // beyond the cast.
                EntityId entityId = (EntityId) obj;
                MarkerModel marker = new PlanModel((MarkerIcons) route.resources);
                // Style and heading are applied only when the marker is created here; later
                // updates for the same id go through StateCallback, which sets only the point.
                marker.setStyle((MarkerStyle) update.appearance);
                // With no location the heading stays at the model's default of zero.
                if (location != null) {
                    marker.setHeading(location.bearing);
                }
                ((Consumer) route.onCreated).accept(marker);
                return marker;
            }
            case 1:
                return new EntryItem(
                        (SimpleEntry) obj,
                        (MessageSource) this.first,
                        (StringSource) this.second,
                        (PlaceStrings) this.third
                );
            // Every mode other than 0 and 1 ends here, and obj must be a SimpleEntry whose key is
            // a SetupIntent.
            default:
                return new TripNotice(
                        (SetupIntent) ((SimpleEntry) obj).key,
                        ((SimpleEntry) obj).value,
                        (MessageSource) this.first,
                        (NumberFormatter) this.second,
                        (MoneyFormatter) this.third
                );
        }
    }
}
