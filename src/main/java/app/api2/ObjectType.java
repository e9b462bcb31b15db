package app.api2;

/**
 * Numeric codes carry meaning on the wire, and 5 is unused; existing codes must never be
 * renumbered.
 */
public enum ObjectType
{
  /** Предложение */
  OFFER(1),
  /** Заказ */
  ORDER(2),
  /** Водитель */
  DRIVER(3),
  /** Диспетчер */
  DISPATCHER(4),
  /** Платежный аккаунт */
  PAYMENT_ACCOUNT(6),
  /** Заявка (proposal) */
  PROPOSAL(7),
  /** Приглашение */
  REFERRAL(8),
  /** Купон */
  COUPON(9),
  /** Водитель для радара */
  RADAR_DRIVER(10),
  /** Мерчант */
  MERCHANT(11),
  /** Уведомление */
  NOTIFICATION(12);
  
  public final int code;
  
  ObjectType(int code)
  {
    this.code = code;
  }
}
