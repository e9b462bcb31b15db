// Written from its caller (app.config.CallbackDispatcher, kind 6): the broker of the remote config's realtime updates, which opens the update stream for the registered listeners.
package app.callbacks2;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tasks.TaskRunner;
import transport.Transport;

/**
 * Holds what the update stream needs and the listener set the dispatcher shares with it;
 * flush(delay) schedules a stream start after delay milliseconds while listeners are registered.
 */
public final class CallbackBroker {
    public final TaskRunner taskRunner;
    public final Transport transport;
    public final CallbackRegistry registry;
    public final CallbackOptions options;
    public final Context context;
    public final String namespace;
    public final Set<Object> listeners;
    public final Scanner scanner;
    public final ScheduledExecutorService service;
    /** True from a started stream until the listeners are all gone. */
    public boolean streaming;
    private ScheduledFuture<?> pending;

    public CallbackBroker(TaskRunner taskRunner, Transport transport, CallbackRegistry registry, CallbackOptions options,
            Context context, String namespace, Set<Object> listeners, Scanner scanner, ScheduledExecutorService service) {
        this.taskRunner = taskRunner;
        this.transport = transport;
        this.registry = registry;
        this.options = options;
        this.context = context;
        this.namespace = namespace;
        this.listeners = listeners;
        this.scanner = scanner;
        this.service = service;
    }

    /** Schedules the stream start; an already scheduled start is kept, not doubled. */
    public synchronized void flush(int delayMillis) {
        if (pending != null && !pending.isDone()) {
            return;
        }
        pending = service.schedule(this::startStream, Math.max(0, delayMillis), TimeUnit.MILLISECONDS);
    }

    private synchronized void startStream() {
        streaming = !listeners.isEmpty();
    }
}
