package pickuptime;

/** The pickup-time screen as its presenter sees it; the presenter reaches the screen's views through the activity's own fields. */
public interface PickupTimeView {
}
