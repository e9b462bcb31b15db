/*
 * Map service request kinds, whose values start at 0, unlike the other numbered enums here, which
 * start at 1.
 */
package app.messages;

public enum MapsRequestType
{
  DIRECTIONS(0),  DISTANCE(1),  GEOCODE(2),  TIME_ZONE(3),  AUTOCOMPLETE(4),  PLACE_DETAILS(5),  NEARBY_PLACES(6),  NEARBY_PLACE_DETAILS(7);
  
  public final int value;
  
  private MapsRequestType(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null for any value outside 0 to 7, e.g. 8 or -1; 5 gives PLACE_DETAILS.
   */
  public static MapsRequestType fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return DIRECTIONS;
    case 1: 
      return DISTANCE;
    case 2: 
      return GEOCODE;
    case 3: 
      return TIME_ZONE;
    case 4: 
      return AUTOCOMPLETE;
    case 5: 
      return PLACE_DETAILS;
    case 6: 
      return NEARBY_PLACES;
    case 7: 
      return NEARBY_PLACE_DETAILS;
    default: 
      return null;
    }
  }
}
