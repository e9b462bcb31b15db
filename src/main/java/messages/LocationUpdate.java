// Written from its callers: one location update a LadderLevel buffers until the clock is synced and then emits.
package messages;

public class LocationUpdate {
}
