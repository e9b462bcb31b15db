package app.api2;

/**
 * The outcome of joining a referral; value is its wire number and fromCode reads it back (null
 * for a number this version doesn't know).
 */
public enum JoinReferralStatus {
   SUCCEEDED(0);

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
