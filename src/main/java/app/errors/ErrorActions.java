// Written from its caller: app.trip2.TripPresenter builds its order setup error dialog with it.
package app.errors;

import app.dialogs.StateFactory;
import app.proto.SimpleState;
import app.ride.ui.SetupErrorType;
import app.ride2.RideSession;
import ui.event.ScreenEvent;

/** Builds the dialogs of order errors. */
public final class ErrorActions {
    private ErrorActions() {
    }

    /**
     * The dialog of an order setup error: its title and text by the error's kind, a primary button
     * that sends primaryEvent and a second one that sends secondaryEvent (StateFactory.create).
     */
    public static SimpleState createError(RideSession session, SetupErrorType error, ScreenEvent primaryEvent, ScreenEvent secondaryEvent) {
        return StateFactory.create(session, error, primaryEvent, secondaryEvent);
    }
}
