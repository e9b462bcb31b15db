// Written from its callers (events.CallbackAdapter's default case): the screen state that shows a status line.
package screens;

import android.widget.TextView;

/** A screen's host state with the status line whose error the controller clears. */
public interface ScreenHost {
    /** The status line; setError(null) clears its error. */
    TextView getStatusView();
}
