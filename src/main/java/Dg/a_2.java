package Dg;

/** The bank-account collection flow; its ordinal picks the intent builder (0: financial connections sheet, 1: instant debits). */
public enum a_2 {
    FINANCIAL_CONNECTIONS,
    INSTANT_DEBITS
}
