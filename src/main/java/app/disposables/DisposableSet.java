package app.disposables;

/** A plain group of subscription handles (a Disposables of kind 0) that a screen section keeps. */
public class DisposableSet extends Disposables {
    public DisposableSet() {
        super(0);
    }
}
