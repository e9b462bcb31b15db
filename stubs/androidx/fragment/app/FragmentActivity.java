package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.A_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

/**
 * Stand-in for androidx.fragment: an activity with a lifecycle, view models and a FragmentManager
 * whose fragments follow the activity's lifecycle.
 */
public class FragmentActivity extends Activity implements A_2, k0_2 {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final FragmentManager fragments = new FragmentManager();

    public FragmentActivity() {
        fragments.attach(this, null);
    }

    @Override
    public LifecycleRegistry w() {
        return lifecycle;
    }

    @Override
    public ViewModelStore l() {
        return viewModelStore;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    private void moveTo(Lifecycle.Event event) {
        lifecycle.handleLifecycleEvent(event);
        fragments.dispatchState(lifecycle.getCurrentState());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveTo(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveTo(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveTo(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        moveTo(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveTo(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveTo(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }
}
