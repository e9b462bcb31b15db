package R1;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the Play services Task bridge (shortened R1.i_2): U makes a single of a task, which
 * ends with the task's result, or its error when the task fails or is cancelled.
 */
public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sh.t_2 U(Task<?> task) {
        return new Sh.t_2() {
            @Override
            protected void subscribeActual(Sh.v_2 observer) {
                final boolean[] disposed = {false};
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        disposed[0] = true;
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposed[0];
                    }
                });
                ((Task) task).addOnCompleteListener(done -> {
                    if (disposed[0]) {
                        return;
                    }
                    Task<?> completed = (Task<?>) done;
                    if (completed.isSuccessful()) {
                        observer.onSuccess(completed.getResult());
                    } else if (completed.isCanceled()) {
                        observer.onError(new java.util.concurrent.CancellationException("Task was cancelled"));
                    } else {
                        observer.onError(completed.getException());
                    }
                });
            }
        };
    }
}
