/*
 * Lists wallet request failures, each with a fixed numeric code from 0 to 3.
 */
package app.api2;

public enum WalletRequestError {
   GENERAL_ERROR(0),
   TOPUP_REQUEST_NOT_VALID(1),
   WITHDRAW_REQUEST_NOT_VALID(2),
   COMPENSATE_REQUEST_NOT_VALID(3);

   public final int code;

   private WalletRequestError(int code) {
      this.code = code;
   }
}
