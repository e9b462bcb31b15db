// Written from its caller (app.checkout3.UserInfoPresenter): the handle of a running subscription, as a ConsumerObserver is one.
package app.rx.disposables;

/** A running subscription's handle: disposing it ends the subscription. */
public interface Subscription extends app.disposables.Disposable {
}
