package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.A_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

/**
 * Stand-in for androidx.fragment: a part of an activity's screen with its own view ({@code X}),
 * lifecycle and view models, run by a FragmentManager. {@code E} gives the manager of its child
 * fragments.
 */
public class Fragment implements A_2, k0_2 {

    /** The fragment's view, once created. */
    public View X;
    /** The same view under its full name; set and cleared together with {@code X}. */
    public View mView;
    boolean hidden;
    int id;
    int containerId;
    String tag;
    Bundle arguments;
    FragmentManager manager;
    FragmentActivity host;
    private FragmentManager childManager;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public Fragment() {
    }

    @Override
    public LifecycleRegistry w() {
        return lifecycle;
    }

    @Override
    public ViewModelStore l() {
        return viewModelStore;
    }

    public final int getId() {
        return id;
    }

    public final String getTag() {
        return tag;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public View getView() {
        return X;
    }

    /** The resources of the host activity; throws when the fragment is not attached. */
    public final android.content.res.Resources getResources() {
        return requireContext().getResources();
    }

    /** The resources, under the short name. */
    public final android.content.res.Resources F() {
        return getResources();
    }

    /** isAdded under the short name. */
    public final boolean J() {
        return isAdded();
    }

    /** requireContext under the short name. */
    public final Context h0() {
        return requireContext();
    }

    /** Whether the fragment is hidden; a fragment is shown unless set hidden. */
    public final boolean isHidden() {
        return hidden;
    }

    /** The step that takes the view down: calls onDestroyView. */
    public void T() {
        onDestroyView();
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    /** The manager of this fragment's child fragments. */
    public final FragmentManager E() {
        if (childManager == null) {
            childManager = new FragmentManager();
            childManager.attach(host, this);
        }
        return childManager;
    }

    public final FragmentManager getChildFragmentManager() {
        return E();
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** Brings the fragment up to the given state, calling its callbacks on the way. */
    void moveToState(Lifecycle.State target, ViewGroup container) {
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.INITIALIZED && target.isAtLeast(Lifecycle.State.CREATED)) {
            onAttach(host);
            onCreate(null);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            View view = onCreateView(LayoutInflater.from(host), container, null);
            if (view != null) {
                X = view;
                mView = view;
                if (container != null && view.getParent() == null) container.addView(view);
                onViewCreated(view, null);
            }
            state = Lifecycle.State.CREATED;
        }
        if (state == Lifecycle.State.CREATED && target.isAtLeast(Lifecycle.State.STARTED)) {
            onStart();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            state = Lifecycle.State.STARTED;
        }
        if (state == Lifecycle.State.STARTED && target.isAtLeast(Lifecycle.State.RESUMED)) {
            onResume();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            state = Lifecycle.State.RESUMED;
        }
        if (state == Lifecycle.State.RESUMED && !target.isAtLeast(Lifecycle.State.RESUMED)) {
            onPause();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            state = Lifecycle.State.STARTED;
        }
        if (state == Lifecycle.State.STARTED && !target.isAtLeast(Lifecycle.State.STARTED)) {
            onStop();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            state = Lifecycle.State.CREATED;
        }
        if (state == Lifecycle.State.CREATED && target == Lifecycle.State.DESTROYED) {
            if (X != null) {
                T();
                if (X.getParent() instanceof ViewGroup) ((ViewGroup) X.getParent()).removeView(X);
                X = null;
                mView = null;
            }
            onDestroy();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewModelStore.clear();
            onDetach();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (id != 0 ? " id=0x" + Integer.toHexString(id) : "") + (tag != null ? " tag=" + tag : "") + "}";
    }

    static Activity activityOf(Fragment fragment) {
        return fragment.host;
    }
}
