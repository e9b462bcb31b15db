/*
 * Lists route features to avoid, each with a numeric code starting at 1.
 */
package app.messages;

public enum RouteAvoidance{
      TOLLS(1),
      HIGHWAYS(2),
      FERRIES(3);

      public final int value;

      RouteAvoidance(int value) {
         this.value = value;
      }
   }
