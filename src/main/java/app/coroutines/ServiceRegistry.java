/*
 * Builds, once at class initialization, a list of coroutine exception handlers holding a single
 * AndroidExceptionPreHandler, and exposes it as the services collection.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ServiceRegistry {
    public static final Collection services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[] {
                new Ui.AndroidExceptionPreHandler()
            }).iterator();
        } catch (final Throwable cause) {
            // Any failure while creating the handler surfaces as a ServiceConfigurationError
            // carrying the original cause and message.
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
        services = (Collection) SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
