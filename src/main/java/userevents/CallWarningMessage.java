package userevents;

import app.pairs.LabeledValue;

/** A user's answer on the call-warning and account-merge dialogs: its kind, with the text typed if any. */
public final class CallWarningMessage extends LabeledValue {
    public CallWarningMessage(Enum kind, Object value) {
        super(kind, value);
    }
}
