package app.accessibility;

import android.view.View;

/** Moves a sheet-like view to the state an accessibility action asks for; false when it can't. */
public interface ViewCommand {
    boolean settleToState(View view);
}
