// Stand-in for play-core's Task (shortened name as the code uses it): a task of the in-app
// review API, kept on a play-services Task; a adds a listener told when it has ended.
package o7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class j_2<T> {
    public final Task<T> task;

    public j_2(Task<T> task) {
        this.task = task;
    }

    public j_2<T> a(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
