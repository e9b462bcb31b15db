package tracking;

/** An event reported to the server; archived in serialized form when sending fails. */
public interface ServerEvent {
}
