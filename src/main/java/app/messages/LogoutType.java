package app.messages;

/**
 * Wire values are 1..3; LogoutInvocation.readField depends on this mapping.
 */
public enum LogoutType {
    EXIT(1),
    CLOSE_SESSION(2),
    CLOSE_AUTH(3);

    public final int value;

    private LogoutType(int par0) {
        this.value = par0;
    }
}
