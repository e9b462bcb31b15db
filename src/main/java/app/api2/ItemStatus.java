/*
 * Lists four item states, each carrying a fixed integer code from 1 to 4.
 */
package app.api2;

public enum ItemStatus {
   ACTIVE(1),
   USED(2),
   EXPIRED(3),
   CANCELLED(4);

   public final int code;

   private ItemStatus(int code) {
      this.code = code;
   }
}
