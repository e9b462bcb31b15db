// Written from its callers: richtext.spans.SpanAttributeSetter (kind 8) and app.camera.DispatchRunnable (kind 21) show a screen's message bar (its text and success look) through it.
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import app.bars.BarStack;
import app.lazy.LazyValue;

/**
 * The view side of a screen's message bar: the place the bar is shown in (host). Its listener
 * (callback) hears the bar's visibility value and whether the bar is shown.
 */
public class MessageBarPresenter extends ListenerBase implements ProgressDialogListener, app.selection.SelectableView {
    public final Host host;

    public MessageBarPresenter(ViewGroup root) {
        this.host = new Host(root);
    }

    /** Where a message bar is shown: its parent view, the bars shown there and the timer that hides the bar. */
    public static final class Host {
        /** The view the bar is added to. */
        public final ViewGroup root;
        /** The main-thread handler the hiding timer is posted on (made on first use). */
        public final LazyValue handler;
        /** The bars shown in root. */
        public final BarStack barStack = new BarStack();
        /** The pending hide of the bar shown; null when none is pending. */
        public Runnable hideRunnable;

        public Host(ViewGroup root) {
            this.root = root;
            Handler[] made = {null};
            this.handler = () -> {
                if (made[0] == null) {
                    made[0] = new Handler(Looper.getMainLooper());
                }
                return made[0];
            };
        }
    }
}
