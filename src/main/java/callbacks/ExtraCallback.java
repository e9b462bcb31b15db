package callbacks;

import list.diff.FareListSpec;

/** Receives an event together with the bound row view it concerns (to fill the row from the event). */
public interface ExtraCallback {
    void onEvent(Object event, FareListSpec view);
}
