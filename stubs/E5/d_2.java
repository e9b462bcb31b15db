package E5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Stand-in for firebase-installations' FirebaseInstallations (shortened E5.d_2): c gives this installation's id. */
public class d_2 {
    private final String id = UUID.randomUUID().toString();

    public Task<String> c() {
        return Tasks.forResult(id);
    }
}
