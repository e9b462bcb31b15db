package statusgroups;

import app.trip.state.TripStateSets;

import java.util.Set;

/** The groups of order statuses the trip screens test against, as TripStateSets defines them. */
public final class StatusGroups {
    private StatusGroups() {
    }

    /** Looking for a driver. */
    public static final Set SEARCHING = TripStateSets.searchStates;

    /** Searching, assigned, or the driver on the way or arrived (before the ride): the order can still be cancelled. */
    public static final Set ACTIVE = TripStateSets.union(TripStateSets.pendingStates, TripStateSets.startedStates);

    /** The passenger is being driven. */
    public static final Set TRANSFER = TripStateSets.transferringStates;

    /** The driver has arrived or the ride is under way, up to payment. */
    public static final Set inProgress = TripStateSets.inProgressStates;

    /** Paid or closed unpaid. */
    public static final Set finished = TripStateSets.finishedStates;
}
