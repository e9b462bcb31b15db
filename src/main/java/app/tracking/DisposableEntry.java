package app.tracking;

import app.disposables.Disposable;

/**
 * A request kept by a request tracker (weak set plus ordered list); removing it from the tracker disposes it.
 */
public interface DisposableEntry extends Disposable {
}
