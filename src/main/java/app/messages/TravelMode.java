/*
 * Travel modes numbered 1 to 7; fromValue maps a number back to its constant.
 */
package app.messages;

public enum TravelMode
{
  DRIVING(1),  BICYCLING(2),  FLYING(3),  SAILING(4),  WALKING(5),  TRANSIT(6),  DIRECT(7);
  
  public final int value;
  
  private TravelMode(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null for 0 or any value above 7; e.g. 5 gives WALKING.
   */
  public static TravelMode fromValue(int value)
  {
    switch (value)
    {
    case 1: 
      return DRIVING;
    case 2: 
      return BICYCLING;
    case 3: 
      return FLYING;
    case 4: 
      return SAILING;
    case 5: 
      return WALKING;
    case 6: 
      return TRANSIT;
    case 7: 
      return DIRECT;
    default: 
      return null;
    }
  }
}
