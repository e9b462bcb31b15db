package callbacks;

import binding.BoundView;

/** Receives an event together with the bound row view it concerns (to fill the row from the event). */
public interface ExtraCallback {
    void onEvent(Object event, BoundView view);
}
