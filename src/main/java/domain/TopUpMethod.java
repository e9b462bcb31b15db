package domain;

/** A way to top up the wallet (a card, a voucher, ...). */
public interface TopUpMethod {
}
