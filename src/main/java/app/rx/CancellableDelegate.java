package app.rx;

import app.disposables.Cancellable;

/**
 * What a scheduled task cancels when it fails: the worker it runs on.
 */
public interface CancellableDelegate extends Cancellable {
}
