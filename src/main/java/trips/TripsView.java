package trips;

import maps.MapHandle;
import state.ButtonState;
import state.ListState;
import state.TextState;
import state.VisibilityState;

/** The trips screen as its presenter sees it: the trips list, its empty placeholder, and a call to the driver's phone. */
public interface TripsView {
    VisibilityState emptyPlaceholder();

    ListState tripsList();

    void callPhone(String phoneNumber);

    /** A header row of the trips list. */
    interface HeaderItem {
        TextState headerTitle();
    }

    /** A trip card of the trips list: its date, addresses, status, call button and map. */
    interface TripItem {
        TextState dateAndTime();

        TextState destinationAddress();

        TextState pickupAddress();

        TextState status();

        ButtonState callButton();

        MapHandle map();
    }
}
