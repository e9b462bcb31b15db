package app.api2;

/**
 * Why the server refused to create an order for an operator; code is its wire number and
 * fromCode reads it back (null for a number this version doesn't know).
 */
public enum CreateOrderOperatorError {
   UNKNOWN_ERROR(1),
   ACCESS_DENIED(2),
   CUSTOMER_NOT_FOUND(3),
   NO_TARIFF(4),
   INVALID_ROUTE(5);

   public final int code;

   CreateOrderOperatorError(int code) {
      this.code = code;
   }

   public static CreateOrderOperatorError fromCode(int code) {
      for (CreateOrderOperatorError error : values()) {
         if (error.code == code) {
            return error;
         }
      }
      return null;
   }
}
