// Stand-in for androidx.activity's ComponentActivity (AAR only; the name app.navigation.order.TaskDispatcher kind 13 uses): an activity with a lifecycle registry and a back handler.
package hostscreen;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

/** An activity whose lifecycle is kept in its registry and whose back presses go to its back handler. */
public class HostActivity extends FragmentActivity {
    public final LifecycleRegistry registry = w();
    public final BackHandler backHandler = new BackHandler(this::finish);

    @Override
    public void onBackPressed() {
        backHandler.onBackPressed();
    }
}
