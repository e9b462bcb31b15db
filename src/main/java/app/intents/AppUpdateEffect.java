package app.intents;

import app.pairs.LabeledValue;

/** An effect of the app-update check (show, start or skip an update), labelled, with its value. */
public final class AppUpdateEffect extends LabeledValue {
    public AppUpdateEffect(Enum label, Object value) {
        super(label, value);
    }
}
