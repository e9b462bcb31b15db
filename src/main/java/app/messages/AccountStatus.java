/*
 * Pairs each account state with a fixed integer code in value; all seven codes differ.
 */
package app.messages;

public enum AccountStatus {
    INVITED(0),
    NOT_ACTIVATED(1),
    ACTIVE(2),
    SUSPENDED(-1),
    CLOSED(-2),
    MIGRATED(-3),
    CLOSE_REQUESTED(-4);

    public final int value;

    AccountStatus(int value) {
        this.value = value;
    }
}
