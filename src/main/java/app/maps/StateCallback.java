/*
 * Applies tracked-marker events to the marker map held in a Route's context, then runs the Route's
 * change listener if one is set. Mode 0 inserts or updates a marker from a MarkerUpdate, and any
 * other mode removes and releases the marker for an EntityId. TrackingController subscribes mode 0
 * to its tick stream and mode 1 to the removals stream.
 */
package app.maps;

import app.functional.ValueConsumer;
import app.map.overlay.MapOverlay;
import app.messages.EntityId;
import app.messages.Location2;
import app.route.Route;
import app.route.model.MarkerModel;
import app.updates.MarkerUpdate;
import payment.checkout.CheckoutFlow;

import java.util.HashMap;

public final class StateCallback implements ValueConsumer {
    public final int mode;

    public final Route listeners;

    public StateCallback(Route route, int i) {
        this.mode = i;
        this.listeners = route;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                MarkerUpdate model = (MarkerUpdate) obj;
                Location2 loc = model.location;

                // A new id gets a marker built, styled and announced by ModelFactory mode 0. A
                // known id reuses its marker, so its style is not refreshed here.
                MarkerModel marker = (MarkerModel) ((HashMap) listeners.context)
                        .computeIfAbsent(
                                model.id,
                                new ModelFactory(listeners, model, loc, 0)
                        );

                // setPoint also updates heading and accuracy, and a null location resets both to
                // zero.
                marker.setPoint(loc);

                // A null location hides the marker rather than removing it; the overlay is touched
                // only on a change.
                boolean visible = loc != null;
                if (marker.visible != visible) {
                    marker.visible = visible;

                    CheckoutFlow binding = marker.mapBinding;
                    if (binding != null) {
                        ((MapOverlay) binding.paymentMethods).setVisible(visible);
                    }
                }

                Runnable listener = (Runnable) listeners.listeners;
                if (listener != null) {
                    listener.run();
                }
                return;
            }
            default: {
                EntityId id = (EntityId) obj;

                HashMap holders = (HashMap) this.listeners.context;
                // An unknown id removes nothing and releases nothing, but the listener below still
                // runs.
                MarkerModel marker = (MarkerModel) holders.remove(id);

                if (marker != null) {
                    marker.release();
                }

                Runnable listener = (Runnable) this.listeners.listeners;

                if (listener != null) {
                    listener.run();
                }
            }
        }
    }
}
