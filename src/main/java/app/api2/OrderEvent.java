package app.api2;

/**
 * Has no explicit codes, so ordinal() is the only number available and reordering the constants
 * changes it.
 */
public enum OrderEvent
{
  /** Изменилось содержимое заказа */
  ORDER_MODIFIED,

  /** Снято с заказа диспетчером */
  UNASSIGNED_BY_DISPATCHER;
}
