/*
 * Three entity kinds, each carrying a fixed integer code from 1 to 3.
 */
package app.api2;

public enum EntityType {
   PROFILE(1),
   ORDER(2),
   CLUSTER(3);

   public final int code;

   private EntityType(int typeCode) {
      this.code = typeCode;
   }
}
