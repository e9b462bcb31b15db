package app.map.overlay2;

/** Told when a dialog is dismissed: the dialog's target and its result (null when simply dismissed). */
public interface CardInfoBase {
    void accept(Object target, Object result);
}
