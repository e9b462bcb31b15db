package app.events3;

/** An action a dialog hands back to its controller (forwardEvent, handleDialogAction); null means none. */
public interface CardInfoBase {
}
