/*
 * Derives a marker's numeric type from the name of its key and keeps the marker and its map
 * overlay in step with it. The name is matched against fixed groups of names, the result is stored
 * in markerType, and the result is pushed to the overlay at once if the marker is bound. An
 * unbound marker only keeps the value, and MarkerModel.bind applies it when the marker is later
 * bound.
 */
package app.maps;

import app.map.overlay.MapOverlay;
import app.markers.MarkerKey;
import app.route.model.MarkerModel;
import payment.checkout.CheckoutFlow;

import java.util.function.Consumer;

/*
 markerType values
      0. other markers
      1. pickup locations
      2. stops and middle drop-offs
      3. drop-offs and text markers
      4. DRIVER_LOCATION
      5. MY_LOCATION
      6. PASSENGER_LOCATION
*/
public final class MarkerTypeUpdater implements Consumer {
    @Override
    public final void accept(Object obj) {
        // The argument must be a MarkerModel, or the cast throws ClassCastException.
        MarkerModel marker = (MarkerModel) obj;
        MarkerKey id = marker.markerId;
        // A marker without a key keeps its old type and its overlay is left untouched.
        if (id != null) {
            String str = id.name;
            // Starts at 6 so that the PASSENGER_LOCATION case can simply break.
            int markerType2 = 6;
            switch (str) {
                case "PASSENGER_LOCATION":
                    break;
                case "PICKUP_LOCATION":
                case "PICKUP_CURRENT_LOCATION":
                case "PICKUP_WAYPOINT":
                case "NEXT_PICKUP_LOCATION":
                    markerType2 = 1;
                    break;
                case "STOP_WAYPOINT":
                case "MIDDLE_DROPOFF_LOCATION":
                case "MIDDLE_DROPOFF_CURRENT_LOCATION":
                case "STOP_WAYPOINT_SINGLE":
                    markerType2 = 2;
                    break;
                case "CURRENT_DROPOFF_LOCATION":
                case "FINAL_DROPOFF_CURRENT_LOCATION":
                case "TEXT_MARKER":
                case "FINAL_DROPOFF_LOCATION":
                case "DROPOFF_WAYPOINT":
                case "REAL_DROPOFF_LOCATION":
                    markerType2 = 3;
                    break;
                case "DRIVER_LOCATION":
                    markerType2 = 4;
                    break;
                case "MY_LOCATION":
                    markerType2 = 5;
                    break;
                // Any name outside the listed groups gets type 0, so new key names fall into that
                // group until they are added here.
                default:
                    markerType2 = 0;
                    break;
            }
            marker.markerType = markerType2;
            CheckoutFlow binding = marker.mapBinding;
            if (binding != null) {
                ((MapOverlay) binding.paymentMethods).setStyle(markerType2);
            }
        }
    }
}
