// Written from its caller (app.config.RemoteConfigSupplier, kind 10): the call a config refresh runs on the remote config dispatcher.
package loader;

import java.util.concurrent.Callable;

import app.config.CallbackDispatcher;
import app.core3.DelegateHandler;
import app.payment4.TypedHolder;

/**
 * A call on a dispatcher, chosen by kind. Kind 10 (the only one its caller makes) fetches and
 * activates the remote config the dispatcher wraps (a DelegateHandler around a TypedHolder) and
 * gives whether anything new became active.
 */
public final class DispatcherCall implements Callable<Object> {
    public final Object target;
    public final int kind;

    public DispatcherCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        CallbackDispatcher dispatcher = (CallbackDispatcher) target;
        Object config = ((TypedHolder) ((DelegateHandler) dispatcher.primary).delegate).target;
        if (config instanceof Z5.f_2) {
            return Boolean.valueOf(((Z5.f_2) config).activate());
        }
        // A client with nothing to fetch from leaves the active values as they are.
        return Boolean.FALSE;
    }
}
