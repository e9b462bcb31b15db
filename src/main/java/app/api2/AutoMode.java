/*
 * Lists three automatic modes, each with a fixed integer code 1 to 3.
 */
package app.api2;

public enum AutoMode {
  DISABLED(1),

  AUTO(2),

  AUTO_FIXED_COST(3);

  public final int code;

  private AutoMode(int code) {
    this.code = code;
  }
}
