// Written from its callers (app.locale2.AppComponent): the geocoder the cross screen keeps.
package app.geo;

/** The geocoder of the component's scoped config provider, shared by every cross screen. */
public interface Geocoder {
}
