/*
 * Indexes a list of payment account infos by gateway id and folds them into one set of form flags.
 * A single pass visits each account and stores it in the map. Each flag turns true as soon as one
 * account asks for that field, then stays true. An empty list leaves the map empty and every flag
 * false.
 */
package payment2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.api2.AddPaymentAccountInfo;
import app.api2.PayGateAddPaymentAccountInfo;
import app.api2.PaymentGateway;

public final class PaymentOptions
{

  /**
   * Keyed by paymentGatewayId; when two accounts share an id, the later one in the list replaces
   * the earlier one.
   */
  public final HashMap itemsByKey;
  /** The accounts by gateway id (itemsByKey), under the name the ride map's fee reload reads them by. */
  public final HashMap entries;
  /**
   * True when any account uses PAYU, or uses PAY_GATE with nameRequired set; for example, a list
   * of PAYU followed by PAY_GATE without a name requirement gives true from the first account
   * alone.
   */
  public boolean hasPayuGate;
  /**
   * This flag and the ones below read only PAY_GATE accounts, so an account with another gateway
   * never sets them.
   */
  public boolean cardNumberRequired;
  public boolean expirationDateRequired;
  public boolean cvvRequired;
  public boolean emailRequired;
  public boolean dniRequired;
  public boolean postalCodeRequired;
  public boolean countryRequired;
  public boolean cityRequired;
  public boolean streetAddress1Required;
  public boolean payerNameRequired;
  public boolean phoneNumberRequired;

  public PaymentOptions(List<AddPaymentAccountInfo> paramList)
  {
    this.itemsByKey = new HashMap();
    // Both fields refer to the same map, so a put through one shows through the other.
    this.entries = this.itemsByKey;
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      AddPaymentAccountInfo localAddPaymentAccountInfo = (AddPaymentAccountInfo)localIterator.next();
      this.itemsByKey.put(localAddPaymentAccountInfo.paymentGatewayId, localAddPaymentAccountInfo);
      // The guard skips the check once the flag is set, so a later account cannot clear it.
      if (!this.hasPayuGate)
      {
        PaymentGateway localPayuGate = localAddPaymentAccountInfo.paymentGateway;
        // The cast to PayGateAddPaymentAccountInfo is reached only after the gateway test passes,
        // so a PAY_GATE account must be of that class or the loop throws ClassCastException.
        if ((localPayuGate == PaymentGateway.PAYU) || ((localPayuGate == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).nameRequired)))
          this.hasPayuGate = true;
      }
      // For a PAY_GATE account with cvvRequired followed by a PAY_GATE account with emailRequired,
      // cvvRequired becomes true on the first account and emailRequired on the second, while
      // cardNumberRequired stays false.
      if ((!this.cardNumberRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).cardNumberRequired))
        this.cardNumberRequired = true;
      if ((!this.expirationDateRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).expirationDateRequired))
        this.expirationDateRequired = true;
      if ((!this.cvvRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).cvvRequired))
        this.cvvRequired = true;
      if ((!this.emailRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).emailRequired))
        this.emailRequired = true;
      if ((!this.dniRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).dniRequired))
        this.dniRequired = true;
      if ((!this.postalCodeRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).postalCodeRequired))
        this.postalCodeRequired = true;
      if ((!this.countryRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).countryRequired))
        this.countryRequired = true;
      if ((!this.cityRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).cityRequired))
        this.cityRequired = true;
      if ((!this.streetAddress1Required) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).streetAddress1Required))
        this.streetAddress1Required = true;
      if ((!this.payerNameRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).payerNameRequired))
        this.payerNameRequired = true;
      if ((!this.phoneNumberRequired) && (localAddPaymentAccountInfo.paymentGateway == PaymentGateway.PAY_GATE) && (((PayGateAddPaymentAccountInfo)localAddPaymentAccountInfo).phoneNumberRequired))
        this.phoneNumberRequired = true;
    }
  }
}
