package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Makes threads with another factory and names each by its number: "runtime-loader-1", "-2", ... */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final AtomicLong count;

    public NamedThreadFactory(ThreadFactory delegate, AtomicLong count) {
        this.delegate = delegate;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName("runtime-loader-" + count.incrementAndGet());
        return thread;
    }
}
