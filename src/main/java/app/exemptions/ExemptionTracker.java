package app.exemptions;

/** Tracks which power-save and auto-start exemptions the app holds; it starts empty. */
public final class ExemptionTracker {
    public ExemptionTracker() {
    }
}
