/*
 * Callbacks the connection-status screen calls for its buttons, plus factories for the logout and
 * switch-profile flows it subscribes to.
 */
package app.checkout.flow;

public interface UpdateActions {
	
	void onOpenStore();

	void onDismiss();
	
	void onRetry();

	void onReconnect();

	Sh.a_2 createLogoutFlow();

	Sh.a_2 createSwitchProfileFlow();
}
