// Stand-in for Play Core's service connection task wrapper (ServiceConnectionManager's bind-and-run task) under
// R8's short name w4.f_2: it runs the request, failing the task if the request throws.
package w4;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class f_2 implements Runnable {

    public final v4.f_2.Connection connection;
    public final TaskCompletionSource<Object> source;
    public final Runnable request;

    @SuppressWarnings("unchecked")
    public f_2(v4.f_2.Connection connection, TaskCompletionSource<?> source, TaskCompletionSource<?> unused, Runnable request) {
        this.connection = connection;
        this.source = (TaskCompletionSource<Object>) source;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
