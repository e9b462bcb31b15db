package app.rx.dispose;

/** A running subscription or task that can be ended: dispose ends it, for good. */
public interface DisposableResource {

    void dispose();

    boolean isDisposed();
}
