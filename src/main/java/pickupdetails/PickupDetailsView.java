package pickupdetails;

import state.ButtonState;
import states.EditState;

/** The pickup-details screen as its presenter sees it; the presenter reaches the screen's views through the activity's own fields. */
public interface PickupDetailsView {
    // The view states the passenger screen offers; hooks returning nothing where a screen has none.
    default EditState getComment() {
        return null;
    }

    default ButtonState getSubmitButton() {
        return null;
    }

    default EditState getEntrance() {
        return null;
    }
}
