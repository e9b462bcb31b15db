package app.checkout3;

/** Filters of the waypoint presenters' streams (kind: which one). */
public final class ResultFilter implements Vh.j_2, Vh.i_2 {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            // kind 0: app/checkout3/WaypointPresenter2.java (map positions as waypoints)
            // kind 1: app/checkout3/AvailabilityMapper.java (resolved address of a waypoint, after a 100 ms delay)
            default:
                return true;
        }
    }

    /** Kind 0 also serves as the mapping stage of the map positions (fi.H_2 kind 3 maps): the waypoint as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
