package app.events3;

/** The handle of a dialog a presenter showed, passed back with the action chosen in it (an alert's handle can dismiss it). */
public interface DialogHandle {
}
