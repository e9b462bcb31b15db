package app.api2;

/**
 * The outcome of joining a referral; value is its wire number and fromCode reads it back (null
 * for a number this version doesn't know).
 */
public enum JoinReferralStatus {
   SUCCEEDED(0),
   // The refusals the promo code screen words (PromoFlow's SHOW_ERROR: ordinals 1 to 4).
   INVALID_CODE(1),
   CODE_ALREADY_USED(2),
   CODE_EXPIRED(3),
   NOT_ELIGIBLE(4);

   public final int value;

   JoinReferralStatus(int value) {
      this.value = value;
   }

   public static JoinReferralStatus fromCode(int value) {
      for (JoinReferralStatus status : values()) {
         if (status.value == value) {
            return status;
         }
      }
      return null;
   }
}
