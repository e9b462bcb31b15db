package reactive.disposables;

import app.disposables.Disposables;

/**
 * A presenter's bag of subscription handles, disposed together: the same group as Disposables.
 */
public final class DisposableBag extends Disposables {
    public DisposableBag(int kind) {
        super(kind);
    }
}
