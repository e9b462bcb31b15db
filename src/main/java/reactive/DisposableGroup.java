package reactive;

import app.disposables.Disposables;

/**
 * The subscriptions a screen or stream holds: the same group as Disposables (add keeps one, or
 * disposes it at once when the group is disposed; clear disposes those held and stays open;
 * dispose ends the group), under the name these callers give it.
 */
public class DisposableGroup extends Disposables {

    public DisposableGroup(int kind) {
        super(kind);
    }
}
