// Written from its callers: the backend GeocodingSource (mode 1) keeps a 50-entry cache in front of.
package app.geo;

/** A geocoding service other than the platform geocoder (fetch: the lookup TaskFactory kind 4 runs); GeocodingSource caches its answers. */
public interface GeocodingBackend extends zones.ZoneSource {
}
