package app.disposable;

import app.disposables.Disposable;

/** The handle a subscription returns: disposing it ends the subscription. */
public interface DisposableSource extends Disposable {
}
