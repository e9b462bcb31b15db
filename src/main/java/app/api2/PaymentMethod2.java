/*
 * Maps payment methods to their numeric wire codes. Codes run 1 to 4 and then 10 to 23, leaving 5
 * to 9 unused. fromCode reverses the mapping and returns null for any code with no constant.
 */
package app.api2;

public enum PaymentMethod2 {
   CASH(1),
   CREDIT_CARD(2),
   PAY_PAL(3),
   TERMINAL(4),
   THIRD_PARTY(10),
   WALLET(11),
   CORPORATE_ACCOUNT(12),
   APPLE_PAY(13),
   PIX(14),
   GOPAY(15),
   MTN(16),
   MPESA(17),
   ZAIN_CASH(18),
   FAWRY(19),
   DANA_E_WALLET(20),
   RAHAL(21),
   ORANGE_MONEY(22),
   COUPON(23);

   public final int code;

   private PaymentMethod2(int code) {
      this.code = code;
   }

   /**
    * Codes 1 to 4 are tested one by one and 10 to 23 by the switch. For example, 14 gives PIX,
    * while 0, 7, 24 and every negative value return null, so callers must handle null.
    */
   public static PaymentMethod2 fromCode(int value) {
      if (value != 1) {
         if (value != 2) {
            if (value != 3) {
               if (value != 4) {
                  switch(value) {
                  case 10:
                     return THIRD_PARTY;
                  case 11:
                     return WALLET;
                  case 12:
                     return CORPORATE_ACCOUNT;
                  case 13:
                     return APPLE_PAY;
                  case 14:
                     return PIX;
                  case 15:
                     return GOPAY;
                  case 16:
                     return MTN;
                  case 17:
                     return MPESA;
                  case 18:
                     return ZAIN_CASH;
                  case 19:
                     return FAWRY;
                  case 20:
                     return DANA_E_WALLET;
                  case 21:
                     return RAHAL;
                  case 22:
                     return ORANGE_MONEY;
                  case 23:
                     return COUPON;
                  default:
                     return null;
                  }
               }
               return TERMINAL;
            }
            return PAY_PAL;
         }
         return CREDIT_CARD;
      }
      return CASH;
   }
}
