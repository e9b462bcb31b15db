package app.dispatch.actions;

/** A payload label with its value, as a screen's action stream carries it: a settings list screen's event (SourceEvent). */
public final class PayloadAction extends app.viewevents.SourceEvent {
    public PayloadAction(Enum label, Object value) {
        super(label, value);
    }

    /** The label as the screen binders' pair mapper (app.dispatch2.PairMapper 16) hands it: an enum constant. */
    public PayloadAction(Payload label, Object value) {
        this((Enum) label, value);
    }
}
