package references;

import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Disposable;

/** The slot that keeps the subscription's disposable once it is known. */
public class DisposableReference extends AtomicReference<Disposable> {
}
