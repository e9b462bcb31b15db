package payment;

/** How the microdeposits that verify a bank account are made (not known yet). */
public enum MicrodepositType {
    UNKNOWN
}
