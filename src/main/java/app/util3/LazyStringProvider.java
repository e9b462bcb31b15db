/*
 * Adapts a Kotlin Function0 to a Provider. Each get calls the function again and casts its result
 * to String, so nothing is cached and a non-String result throws ClassCastException.
 */
package app.util3;

import inject.Provider;

import kotlin.jvm.functions.Function0;

public final class LazyStringProvider implements Provider {
    public final int $id$;
    public final Function0 $function;

    public LazyStringProvider(Function0 function, int id) {
        this.$id$ = id;
        this.$function = function;
    }

    @Override // app.providers.Provider
    public final Object get() {
        switch ($id$) {
            case 0:
                return (String) $function.invoke();
            case 1:
                return (String) $function.invoke();
            case 2:
                return (String) $function.invoke();
            default:
                return (String) $function.invoke();
        }
    }
}
