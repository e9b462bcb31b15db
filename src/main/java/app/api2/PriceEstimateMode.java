package app.api2;

public enum PriceEstimateMode {
   MINIMUM(0),
   ESTIMATED(1),
   FIXED_ESTIMATED(2);

   /**
    * Wire value of each mode; the values run 0 to 2.
    */
   public final int value;

   PriceEstimateMode(int value) {
      this.value = value;
   }
}
