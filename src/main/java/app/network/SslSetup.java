package app.network;

/**
 * A step of the client's SSL setup, chosen by kind. Kind 2 is the default target CallbackAction(int)
 * keeps (app/wallet/handlers/CallbackAction.kt); no site calls it for work.
 */
public final class SslSetup {
    public final int kind;

    public SslSetup(int kind) {
        this.kind = kind;
    }
}
