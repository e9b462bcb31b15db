package app.emergency;

import android.widget.ImageView;

import app.route.model.TripCallback;

import kotlin.jvm.functions.Function0;

/**
 * The map a screen hosts, as the screen drives it (the map fragment in its fragment_container,
 * com.lanviren.taxi.customer.map.CustomerMapFragment): run a callback once the map is ready, use a
 * button of the screen to move to the current location, and keep the map's bottom padding clear
 * of the screen's bottom sheet.
 */
public interface MapPresenter {
    /** The button that moves the map to the current location (the screen's own once set). */
    ImageView getLocationButton();

    /** Uses the screen's button to move the map to the current location. */
    void setLocationButton(ImageView button);

    void whenReady(TripCallback callback);

    /**
     * Pads the map's bottom by [padding] at least; [expanded] and [collapsed] give the sheet's
     * height in each state once it is laid out.
     */
    void applyBottomPadding(int padding, Function0<Integer> expanded, Function0<Integer> collapsed);
}
