package androidx.fragment.app;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.fragment: adds, finds and removes an activity's (or a fragment's) fragments,
 * putting their views into their containers and moving them with the host's lifecycle. Changes are
 * made by back stack records: {@code h} is the one a predictive back gesture is running, {@code i}
 * marks the manager as executing, {@code z} runs the pending records and {@code D} updates whether
 * back is handled. {@code B} finds a fragment by id, {@code J} says whether a log level is on.
 */
public class FragmentManager {

    /** A set of fragment changes, committed together. */
    public static final class BackStackRecord {
        final FragmentManager manager;
        final List<Object[]> ops = new ArrayList<>();
        /** Whether reordering of its ops is allowed. */
        public boolean t = true;
        /** Runnables run once the record is committed, created on first use. */
        public ArrayList<Object> r;
        boolean reversed;

        BackStackRecord(FragmentManager manager) {
            this.manager = manager;
        }

        public BackStackRecord add(int containerId, Fragment fragment, String tag) {
            ops.add(new Object[] {"add", containerId, fragment, tag});
            return this;
        }

        public BackStackRecord remove(Fragment fragment) {
            ops.add(new Object[] {"remove", 0, fragment, null});
            return this;
        }

        /** Turns the record around: its adds become removes and its removes adds. */
        public void d() {
            reversed = !reversed;
        }

        /** Commits the record: queued, or run at once when asked. */
        public int e(boolean allowStateLoss, boolean now) {
            manager.pending.add(this);
            if (now) manager.z(allowStateLoss);
            return manager.backStack.size();
        }

        public int commit() {
            return e(false, false);
        }

        public void commitNow() {
            e(false, true);
        }

        void run() {
            for (Object[] op : ops) {
                boolean add = "add".equals(op[0]) != reversed;
                Fragment fragment = (Fragment) op[2];
                if (add) manager.addFragment((Integer) op[1], fragment, (String) op[3]);
                else manager.removeFragment(fragment);
            }
            if (r != null) {
                for (Object runnable : r) {
                    if (runnable instanceof Runnable) ((Runnable) runnable).run();
                }
            }
        }
    }

    private static int logLevel = Log.WARN;

    /** The record a predictive back gesture is running, or null. */
    public BackStackRecord h;
    /** True while the manager executes its records. */
    public boolean i;
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentActivity host;
    private Fragment parent;
    private Lifecycle.State hostState = Lifecycle.State.INITIALIZED;
    private boolean backEnabled;

    public FragmentManager() {
    }

    void attach(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    /** Whether logging at this level is on. */
    public static boolean J(int level) {
        return level >= logLevel;
    }

    public static void enableDebugLogging(boolean enabled) {
        logLevel = enabled ? Log.DEBUG : Log.WARN;
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(this);
    }

    /** Runs the pending records. */
    public boolean z(boolean allowStateLoss) {
        boolean ran = false;
        i = true;
        try {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
                ran = true;
            }
        } finally {
            i = false;
        }
        D();
        return ran;
    }

    public boolean executePendingTransactions() {
        return z(true);
    }

    /** Updates whether the manager handles back: while it has records on its back stack. */
    public void D() {
        backEnabled = !backStack.isEmpty();
    }

    public boolean isBackHandled() {
        return backEnabled;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** The fragment with this id (or whose container has it), newest first. */
    public Fragment B(int id) {
        for (int k = fragments.size() - 1; k >= 0; k--) {
            Fragment fragment = fragments.get(k);
            if (fragment.id == id || fragment.containerId == id) return fragment;
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        return B(id);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int k = fragments.size() - 1; k >= 0; k--) {
            Fragment fragment = fragments.get(k);
            if (tag != null && tag.equals(fragment.tag)) return fragment;
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    void addFragment(int containerId, Fragment fragment, String tag) {
        addFragment(containerId, fragment, tag, null);
    }

    /** As addFragment, into the container given (a container being inflated is not found by id yet). */
    void addFragment(int containerId, Fragment fragment, String tag, ViewGroup into) {
        if (fragments.contains(fragment)) return;
        fragment.containerId = containerId;
        if (fragment.id == 0) fragment.id = containerId;
        fragment.tag = tag;
        fragment.manager = this;
        fragment.host = host;
        fragments.add(fragment);
        ViewGroup container = into;
        if (container == null && containerId != 0) {
            View root = parent != null ? parent.X : host != null ? host.getWindow().getDecorView() : null;
            View found = root != null ? root.findViewById(containerId) : null;
            if (found instanceof ViewGroup) container = (ViewGroup) found;
        }
        fragment.moveToState(hostState == Lifecycle.State.INITIALIZED ? Lifecycle.State.CREATED : hostState, container);
    }

    void removeFragment(Fragment fragment) {
        if (!fragments.remove(fragment)) return;
        fragment.moveToState(Lifecycle.State.DESTROYED, null);
        fragment.manager = null;
        fragment.host = null;
    }

    /** Moves every fragment to the host's new state. */
    void dispatchState(Lifecycle.State state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveToState(state, null);
        }
    }

    /**
     * Offers the selected options-menu item to the fragments; these fragments add no options menu
     * items, so none handles it.
     */
    public boolean p() {
        return false;
    }

    /** Lets the fragments prepare the options menu; these fragments add no items to prepare. */
    public void t() {
    }
}
