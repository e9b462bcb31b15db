/*
 * Two reasons an order is blocked, each holding an integer wire code.
 */
package app.messages;

public enum OrderBlockReason {
    HAS_ACTIVE_ORDERS(1),
    HAS_WALLET_DEBT(2);
    
    public final int code;

    private OrderBlockReason(int i) {
        this.code = i;
    }
}
