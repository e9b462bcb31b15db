// Stand-in for play-services-tflite's record of a running initialization, under the short name the code uses (app.camera.SessionConfigTask).
package runtime;

import com.google.android.gms.tasks.Task;

/** One initialization still running: its task and the options it was started with. */
public final class PendingInit {
    public final Task<Void> task;
    public final Object options;

    public PendingInit(Task<Void> task, Object options) {
        this.task = task;
        this.options = options;
    }
}
