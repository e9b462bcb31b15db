/*
 * Lists four approval states, each with a fixed integer code 0 to 3.
 */
package app.api2;

public enum ApprovalStatus {
  INCOMPLETE(0),

  WAITING_FOR_REVIEW(1),

  APPROVED(2),

  REJECTED(3);

  public final int code;

  private ApprovalStatus(int code) {
    this.code = code;
  }
}
