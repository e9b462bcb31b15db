/*
 * Listener for screen messages, with a config-change hook that does nothing unless overridden.
 */
package app.checkout.flow;

import app.signup.OnNextConsumer;

public interface ScreenListener {

	void onMessage(PhotoSource message);

	default void onConfigChanged(OnNextConsumer observer) {
	}
}
