package app.messages;

/** Where a location point comes from; on the wire its ordinal plus one (Location2 field 6). */
public enum PointType {
    GPS,
    NETWORK,
    ADDRESS
}
