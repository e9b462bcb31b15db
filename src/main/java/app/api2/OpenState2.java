/*
 * Holds two states, each with an integer code: OPEN is 1 and CLOSED is 0.
 */
package app.api2;

public enum OpenState2 {

   //fields

   OPEN(1),
   CLOSED(0);
   public final int code;

   //methods

   private OpenState2(int code) {
      this.code = code;
   }
}
