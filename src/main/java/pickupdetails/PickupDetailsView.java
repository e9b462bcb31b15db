package pickupdetails;

/** The pickup-details screen as its presenter sees it; the presenter reaches the screen's views through the activity's own fields. */
public interface PickupDetailsView {
}
