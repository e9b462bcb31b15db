package callbacks;

import java.util.function.Consumer;

/** An action bound to its target and argument, run when a task succeeds (kind: which action). */
public final class BoundAction implements Runnable, Consumer<Object>, app.functional.ValueMapper<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BoundAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            // kind 11: app/phone2/RemoteConfigListener.kt (the fetched config was activated; the update
            //   argument is for the listener's core callback, which the listener keeps private)
            default:
                break;
        }
    }

    @Override
    public void accept(Object result) {
        run();
    }

    /**
     * As a mapper in a stream. Kind 7 (app.repository.SecureRepository's lookup): the request for
     * the host found (a HostPort; other values leave the host unset), made with the TLS settings
     * the action is bound to (argument).
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
                return new net.rentarex.NetworkRequest2(null, value instanceof endpoint.HostPort ? (endpoint.HostPort) value : null,
                        null, null, (tls.TlsSettings) argument, null, null);
            default:
                throw new IllegalStateException("BoundAction kind " + kind + " maps no value");
        }
    }
}
