package pickuptime;

import state.ButtonState;
import state.TextState;
import state.ViewState;

/** The pickup-time screen as its presenter sees it (a Receiver: its presenters show dialogs on it); the presenter reaches the screen's views through the activity's own fields. */
public interface PickupTimeView extends app.events3.Receiver {
    default TextState getLocalTimeHint() {
        return null;
    }

    default ButtonState getBookButton() {
        return null;
    }

    default ButtonState getResetButton() {
        return null;
    }

    default ViewState getWheelTimePicker() {
        return null;
    }
}
