/*
 * Two pricing modes with codes 1 and 2; fromCode maps a code back to its mode and returns null for
 * any other code.
 */
package app.api2;

public enum PricingMode {
  PRECISE(1),

  HOURLY(2);

  public final int code;
  private PricingMode(int index) {
    this.code = index;
  }

  public static PricingMode fromCode(int index) {
    switch (index) {
      case 1:
        return PRECISE;
      case 2:
        return HOURLY;
    }
    return null;
  }
}
