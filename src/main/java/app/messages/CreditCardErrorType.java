/*
 * Credit card error kinds whose values 1 to 3 CreditCardError writes as field 4.
 */
package app.messages;

public enum CreditCardErrorType
{
  CARD_ERROR(1),  BANK_ERROR(2),  SETTINGS_ERROR(3);
  
  public final int value;
  
  private CreditCardErrorType(int value)
  {
    this.value = value;
  }
}
