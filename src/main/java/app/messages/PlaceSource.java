/*
 * Names the place sources, each with the wire code NearbyPlacesResponse reads and writes.
 */
package app.messages;

public enum PlaceSource {
   FOURSQUARE(0),
   GOOGLE(1);

   public final int value;

   PlaceSource(int value) {
      this.value = value;
   }

}
