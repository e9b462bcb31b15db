package r4;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's update-info requests (shortened r4.f_2). Made with a connection and a
 * request, running it runs the request on the connection's thread; made with the update service
 * and a package name, it asks the Play Store's service for that package's update info. The
 * service's binder protocol is not part of this stand-in, so the answer is install error -9 (the
 * Play Store's update service can't be used), as Play Core reports an unreachable service.
 */
public final class f_2 implements Runnable {
    private final Object owner;
    private final TaskCompletionSource<Object> source;
    private final Object argument;
    private final Object request;

    @SuppressWarnings("unchecked")
    public f_2(Object owner, TaskCompletionSource<?> source, Object argument, Object request) {
        this.owner = owner;
        this.source = (TaskCompletionSource<Object>) source;
        this.argument = argument;
        this.request = request;
    }

    @Override
    public void run() {
        if (owner instanceof c_2.Connection && request instanceof Runnable) {
            ((Runnable) request).run();
            return;
        }
        h_2.e.e("requestUpdateInfo(%s) can't reach the update service", argument);
        source.trySetException(new t4.a_2(-9, 0));
    }
}
