package node;

/**
 * A plain value of the order being created (the stops, a note, the payment methods, the errors,
 * ...), set by the order form and read by the combiner; kind tells which part of the order it is.
 */
public final class ValueNode extends NodeBase {
    public final int kind;

    public ValueNode(Object host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ValueNode(kind=" + kind + ", value=" + getValue() + ")";
    }

    /** Holds the value and, for the parts that have one, the state it stands in (stateOf). */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
        String tag = stateOf(value);
        if (tag != null) {
            setLoading(java.util.Collections.singleton(tag));
        }
    }

    /**
     * The state a value stands in: the dropoff waypoints (kind 12: none set, still geocoding, set
     * with or without an address, as the pickup's state mapper tells them) and the passenger's
     * create or cancel trigger (kind 10, the pending search); null for the other parts.
     */
    public String stateOf(Object value) {
        if (kind == 10) {
            java.util.Optional<?> trigger = (java.util.Optional<?>) value;
            return trigger == null || !trigger.isPresent() ? null
                    : Boolean.TRUE.equals(trigger.get()) ? "STATE_USER_TRIGGER_CREATE" : "STATE_USER_TRIGGER_CANCEL";
        }
        if (kind != 12) {
            return null;
        }
        boolean any = false;
        boolean geocoding = false;
        boolean withoutAddress = false;
        for (Object item : (java.util.List<?>) value) {
            pickup.PickupWaypoint stop = (pickup.PickupWaypoint) item;
            geocoding |= stop != null && stop.isGeocoding;
            if (stop != null && stop.address != null) {
                any = true;
                withoutAddress |= stop.address.address == null;
            }
        }
        if (geocoding) {
            return any ? "STATE_DROPOFF_WAYPOINTS_GEOCODING" : "STATE_DROPOFF_WAYPOINTS_GEOCODING_EMPTY";
        }
        return !any ? "STATE_DROPOFF_WAYPOINTS_OK_EMPTY" : withoutAddress ? "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS" : "STATE_DROPOFF_WAYPOINTS_OK";
    }

    /** The options the options screen (app.checkout3.ActionHandler) saves with setSelected, as it follows them. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<java.util.List<?>> updates = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** setValue, under the name the options screen saves the chosen options (OptionType, in list order) by. */
    public void setSelected(java.util.List<?> options) {
        setValue(options);
        updates.onNext(options);
    }

    /** setValue, under the name the main screen's handlers call. */
    public void emit(Object value) {
        setValue(value);
    }
}
