/*
 * Update outcome codes. The values run 0 to 2, then 100.
 */
package app.api2;

public enum UpdateResult {
  UPDATED(0), NOT_ALLOWED(1), INVALID_CAR_MODEL(2), REQUEST_FAILED(100);

  public final int code;

  UpdateResult(int code) {this.code = code;}
}
