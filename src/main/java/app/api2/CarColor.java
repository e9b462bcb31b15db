/*
 * Four car colors, each tied to a fixed integer code from 1 to 4.
 */
package app.api2;

public enum CarColor {
  BLACK(1),

  WHITE(2),

  RED(3),

  YELLOW(4);

  public final int code;

  private CarColor(int index) {
    this.code = index;
  }
}
