// Written from its callers: richtext.spans.SpanAttributeSetter kind 8 and app.camera.DispatchRunnable kind 21 (the presenter of a screen's message bar).
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import sections.SectionStack;

/**
 * Shows a message bar at the bottom of its host's root for a while; its callback hears the bar's
 * id and whether the bar is visible.
 */
public class MessageBarPresenter extends ListenerBase2 {
    public final Host host;

    public MessageBarPresenter(ViewGroup root) {
        this.host = new Host(root);
    }

    /** Where the bar goes: the root, the main-thread handler that times its hiding, the pending hide and the bottom bars. */
    public static final class Host {
        public final ViewGroup root;
        public final Lazy<Handler> handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
        /** The posted hide of the bar shown now; null when none is pending. */
        public Runnable hideRunnable;
        public final SectionStack barStack = new SectionStack();

        public Host(ViewGroup root) {
            this.root = root;
        }
    }
}
