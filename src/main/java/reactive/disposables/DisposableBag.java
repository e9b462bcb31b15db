package reactive.disposables;

import reactive.DisposableGroup;

/**
 * A presenter's bag of subscription handles, disposed together: the same group as Disposables
 * (and DisposableGroup), under the name these callers give it.
 */
public class DisposableBag extends DisposableGroup {
    public DisposableBag(int kind) {
        super(kind);
    }
}
