// Written from its callers (app.order.create.PickupOrderHandler): the booking map's overlay state (enabled, mode) and its view model.
package app.maps;

import app.overlay.OverlayViewModel;
import app.overlay.visibility.Visibility;

/**
 * The booking map's overlay: enabled while no order is being created; its mode gives how it is
 * shown when enabled (visibilityFor).
 */
public class MapOverlayState {
    public final OverlayViewModel viewModel = new OverlayViewModel();
    public boolean enabled = true;
    /** 0 shown off, 1 on, 2 on over several locations; any other mode hides it. */
    public int mode;

    /** How the overlay is shown in mode: OFF, ON, MULTI_ON, or INVISIBLE for any other mode. */
    public Visibility visibilityFor(int mode) {
        switch (mode) {
            case 0:
                return Visibility.OFF;
            case 1:
                return Visibility.ON;
            case 2:
                return Visibility.MULTI_ON;
            default:
                return Visibility.INVISIBLE;
        }
    }
}
