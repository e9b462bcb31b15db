package app.dialogs;

import app.maps.util.MapUtils;
import app.pairs.LabeledValue;
import app.proto.SimpleState;
import app.ride.ui.SetupErrorType;
import app.ride2.RideSession;
import ui.event.ScreenEvent;

/**
 * Builds the dialog for an order setup error: title and text by the error's kind, a primary
 * button that sends primaryEvent, and a second button only when secondaryEvent is given.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static SimpleState create(RideSession session, SetupErrorType error, LabeledValue primaryEvent, ScreenEvent secondaryEvent) {
        return MapUtils.Companion.buildActionSheetItem(session, error, primaryEvent, secondaryEvent);
    }
}
