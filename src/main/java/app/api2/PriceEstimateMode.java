package app.api2;

public enum PriceEstimateMode {
   MINIMUM(0),
   ESTIMATED(1),
   FIXED_ESTIMATED(2),
   // An approximate price (shown with a "~ " prefix) and a plain price.
   APPROXIMATE(3),
   NORMAL(4);

   /**
    * Wire value of each mode; the values run 0 to 4.
    */
   public final int value;

   PriceEstimateMode(int value) {
      this.value = value;
   }
}
