/*
 * Five fixed transaction kinds. ANY is declared first, so its ordinal is 0.
 */
package app.payment.model;

public enum TransactionKind {
   ANY,
   TOP_UP,
   PAYMENT,
   FINE,
   AUTHORIZATION;
}
