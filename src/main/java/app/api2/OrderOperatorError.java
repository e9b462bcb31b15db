package app.api2;

/**
 * Why the server refused to confirm an order an operator prepared; code is its wire number and
 * fromCode reads it back (null for a number this version doesn't know).
 */
public enum OrderOperatorError {
   UNKNOWN_ERROR(1),
   ORDER_NOT_FOUND(2),
   CONFIRMATION_EXPIRED(3),
   ALREADY_CONFIRMED(4),
   ACCESS_DENIED(5);

   public final int code;

   OrderOperatorError(int code) {
      this.code = code;
   }

   public static OrderOperatorError fromCode(int code) {
      for (OrderOperatorError error : values()) {
         if (error.code == code) {
            return error;
         }
      }
      return null;
   }
}
