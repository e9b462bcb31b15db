package app.disposal;

import app.disposables.DisposableRef;

/** A running subscription, as its owner keeps it to end it later (dispose). */
public interface Subscription extends DisposableRef {
}
