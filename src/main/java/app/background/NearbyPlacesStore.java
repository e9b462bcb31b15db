// Written from its caller: app.dispatch4.TaggedCallback (kind 12) takes an accounts coordinator's repository, a RequestBuffer, as the store nearby places are kept in.
package app.background;

/** Where the places found near a point are stored (a RequestBuffer is one). */
public interface NearbyPlacesStore {
}
