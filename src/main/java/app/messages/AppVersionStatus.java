/*
 * Six version states, each holding a fixed int code from 0 to 5.
 */
package app.messages;

public enum AppVersionStatus {
    LATEST(0),
    OUTDATED(1),
    UPDATE_AVAILABLE(2),
    JUST_UPDATED(3),
    UNKNOWN(4),
    DISABLED(5);

    public final int value;

    private AppVersionStatus(int par0) {
        this.value = par0;
    }
}
