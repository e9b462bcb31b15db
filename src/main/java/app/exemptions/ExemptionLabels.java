package app.exemptions;

/** Labels for the power-save and auto-start exemptions shown to the user. */
public final class ExemptionLabels {
    public ExemptionLabels() {
    }
}
