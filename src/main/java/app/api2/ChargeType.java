/*
 * Five charge kinds, each holding a fixed int value from 1 to 5.
 */
package app.api2;

public enum ChargeType {
   TRANSACTIONAL(1),
   BOOKING(2),
   CANCELLATION(3),
   ADDITIONAL_ON_TOP(4),
   ADDITIONAL_INCLUDING(5);

   public final int value;

   ChargeType(int value) {
      this.value = value;
   }
}
