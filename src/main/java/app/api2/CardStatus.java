/*
 * Card states with fixed integer codes that skip 6 to 9, so a code is not the ordinal.
 */
package app.api2;

public enum CardStatus {
  NOT_VALIDATED(1),

  ACCEPTED(2),

  REJECTED(3),

  DELETED(4),

  EXPIRED(5),

  ERROR(10),

  PROCESSING_3DS(11),

  VALIDATING_3DS(12),

  ACCEPTED_PENDING(13);

  public final int code;

  private CardStatus(int index) {
    this.code = index;
  }
}
