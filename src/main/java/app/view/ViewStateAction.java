package app.view;

import app.pairs.TypedValue2;

/** A code screen's action (a viewevents.ViewEvent) with its value, as its controller hands it to its screen state (PairMapper 25). */
public final class ViewStateAction extends TypedValue2 {
    public ViewStateAction(Enum label, Object value) {
        super(label, value);
    }
}
