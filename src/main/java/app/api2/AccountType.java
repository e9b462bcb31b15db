package app.api2;

/**
 * The kind of account a payment account belongs to; code is its wire number and fromCode reads
 * it back (null for a number this version doesn't know).
 */
public enum AccountType {
   CORPORATE_ACCOUNT(1);

   public final int code;

   AccountType(int code) {
      this.code = code;
   }

   public static AccountType fromCode(int code) {
      for (AccountType type : values()) {
         if (type.code == code) {
            return type;
         }
      }
      return null;
   }
}
