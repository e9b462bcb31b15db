package pickuptime;

/**
 * Tells whether a chosen pickup time is still one of the offered times.
 */
public final class PickupTimeValidator {
    public final PickupTimeOptions options;

    public PickupTimeValidator(PickupTimeOptions options) {
        this.options = options;
    }

    /** No time (pickup now) is always allowed; a chosen time only while it is still offered. */
    public boolean isAllowed(Long pickupTime) {
        if (pickupTime == null) {
            return true;
        }
        return this.options.availableTimes != null && this.options.availableTimes.contains(pickupTime);
    }
}
