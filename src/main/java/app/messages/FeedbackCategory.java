/*
 * Feedback categories, each pairing a numeric value with a label for display; fromValue maps a
 * value back to its constant.
 */
package app.messages;

public enum FeedbackCategory
{
  SOMETHING_IS_NOT_WORKING(1, "Something is not working"),  APP_IS_MISSING_A_FEATURE(2, "App is missing a feature"),  INCONVENIENT_INTERFACE(3, "Inconvenient interface"),  PROPOSE_AN_IDEA(4, "I want to propose an idea"),  OTHER(5, "Other");
  
  public final int value;
  public final String label;
  
  private FeedbackCategory(int value, String label)
  {
    this.value = value;
    this.label = label;
  }
  
  /**
   * Values outside 1 to 5 return null, so callers must handle a missing category; e.g. 4 gives
   * PROPOSE_AN_IDEA and 0 gives null.
   */
  public static FeedbackCategory fromValue(int value)
  {
    switch (value)
    {
    case 1: 
      return SOMETHING_IS_NOT_WORKING;
    case 2: 
      return APP_IS_MISSING_A_FEATURE;
    case 3: 
      return INCONVENIENT_INTERFACE;
    case 4: 
      return PROPOSE_AN_IDEA;
    case 5: 
      return OTHER;
    default: 
      return null;
    }
  }
}
