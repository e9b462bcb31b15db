package com.google.firebase.concurrent;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Stand-in for firebase-common's executors: the shared executors Firebase components run on, each
 * made on first use. {@code a} is for background work (one thread per core), {@code b} for light
 * work (as many threads as cores, at most 4), {@code c} for blocking work (grows as needed).
 */
public final class ExecutorsRegistrar {

    /** A value made once, on first get. */
    public static final class Lazy<T> implements Supplier<T> {
        private final Supplier<T> factory;
        private volatile T value;

        Lazy(Supplier<T> factory) {
            this.factory = factory;
        }

        @Override
        public T get() {
            T v = value;
            if (v == null) {
                synchronized (this) {
                    v = value;
                    if (v == null) {
                        v = factory.get();
                        value = v;
                    }
                }
            }
            return v;
        }
    }

    private static final int CORES = Runtime.getRuntime().availableProcessors();

    public static final Lazy<ScheduledExecutorService> a =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, CORES), factory("Firebase Background", android.os.Process.THREAD_PRIORITY_BACKGROUND)));
    public static final Lazy<ScheduledExecutorService> b =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(1, Math.min(CORES, 4)), factory("Firebase Lite", android.os.Process.THREAD_PRIORITY_DEFAULT)));
    public static final Lazy<ScheduledExecutorService> c =
            new Lazy<>(() -> Executors.newScheduledThreadPool(0, factory("Firebase Blocking", android.os.Process.THREAD_PRIORITY_BACKGROUND + android.os.Process.THREAD_PRIORITY_LESS_FAVORABLE)));

    private ExecutorsRegistrar() {
    }

    private static ThreadFactory factory(String prefix, int priority) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
                try {
                    runnable.run();
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
            }, prefix + " Thread #" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        };
    }
}
