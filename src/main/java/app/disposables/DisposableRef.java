package app.disposables;

/**
 * The handle of scheduled work: dispose calls it off, isDisposed tells whether it was. It is a
 * Cancellable (cancel is dispose, as Cancellable gives them), as the observers that are handed it
 * take one.
 */
public interface DisposableRef extends Cancellable {
}
