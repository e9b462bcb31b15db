package tripitems;

/** An item of the trips list: a trip card or a header; its type's ordinal is the row's view type. */
public interface TripListItem {

    /** The kind of row an item is shown in. */
    enum Type {
        TRIP,
        HEADER
    }

}
