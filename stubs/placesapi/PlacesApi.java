// Stand-in for the Google Places SDK's API definition (its Api.ClientKey, under the short name the code uses).
package placesapi;

/** The Places API; CLIENT_KEY identifies its client among a Google API manager's clients. */
public final class PlacesApi {
    public static final Object CLIENT_KEY = new Object();

    private PlacesApi() {
    }
}
