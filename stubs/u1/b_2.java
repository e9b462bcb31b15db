// Stand-in for Glide's GlideExecutor under R8's short name (u1.b_2): the executor engine jobs run on.
package u1;

import java.util.concurrent.Executor;

/** Runs each task on the executor it wraps. */
public class b_2 implements Executor {
    public final Executor executor;

    public b_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
