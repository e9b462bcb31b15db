// Written from its callers (ComponentFactory): the marker type of the components whose heartbeats the heartbeat store collects.
package app.heartbeat;

public interface HeartbeatProvider {
}
