package app.api2;

/**
 * The kind of space a profile or order is served in. code is its wire number (the profile readers
 * call the same number value); fromCode and fromValue read it back, null for a number this version
 * doesn't know.
 */
public enum ServiceSpace {
   CITY(1),
   INTERCITY(2),
   AIRPORT(3);

   public final int code;
   public final int value;

   ServiceSpace(int code) {
      this.code = code;
      this.value = code;
   }

   public static ServiceSpace fromCode(int code) {
      for (ServiceSpace space : values()) {
         if (space.code == code) {
            return space;
         }
      }
      return null;
   }

   public static ServiceSpace fromValue(int value) {
      return fromCode(value);
   }
}
