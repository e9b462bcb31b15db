/*
 * Four account states, each tied to a fixed int code from 1 to 4.
 */
package app.api2;

public enum AccountStatus {
    INCOMPLETE_REGISTRATION(1), WAITING_FOR_ACTIVATION(2), REJECTED(3), ACTIVATION_ON_HOLD(4);

    public final int code;

    AccountStatus(int code) {
        this.code = code;
    }
}
