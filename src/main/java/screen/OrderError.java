package screen;

/**
 * What the wallet screen reports when an order can't go on without the user: a wallet has to be
 * created first.
 */
public enum OrderError {
    CREATE_WALLET
}
