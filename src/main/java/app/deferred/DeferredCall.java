package app.deferred;

import java.util.concurrent.Callable;

/** Work run later, when its result is asked for (a callable that throws no checked exception). */
public interface DeferredCall extends Callable<Object> {

    @Override
    Object call();
}
