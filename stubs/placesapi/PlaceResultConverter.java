// Stand-in for the Google Places SDK's result converter (turns a finished fetch-place call's result into its response).
package placesapi;

/** Kind 2: the fetch-place response is the result's value as it is. */
public final class PlaceResultConverter {
    public final int kind;

    public PlaceResultConverter(int kind) {
        this.kind = kind;
    }

    public Object convert(Object result) {
        return result;
    }
}
