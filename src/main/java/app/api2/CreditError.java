/*
 * Lists a single credit error that, unlike the wallet errors, carries no numeric code.
 */
package app.api2;

public enum CreditError {
   NOT_ENOUGH_CREDIT;
}
