package text;

import app.api2.OrderStatus;
import app.localization.MessageSource;
import app.trip.state.TripStateSets;

/** Readable texts of order statuses. */
public final class StatusTexts {
    private StatusTexts() {
    }

    /** The text of the status in strings; statuses without a text of their own give null. */
    public static String describe(OrderStatus status, MessageSource strings) {
        if (status == OrderStatus.FINISHED_UNPAID) {
            return strings.debtTextWithoutAmount();
        }
        if (TripStateSets.finishedStates.contains(status)) {
            return strings.getFinishedLabel();
        }
        if (TripStateSets.inProgressStates.contains(status)) {
            return strings.getDrivingInProgressLabel();
        }
        if (status == OrderStatus.ASSIGNED) {
            return strings.getDriverAssignedLabel();
        }
        if (TripStateSets.searchStates.contains(status)) {
            return strings.getSearchingDriverLabel();
        }
        return null;
    }
}
