/*
 * One connection listener whose behaviour depends on kind, each kind casting target to a different
 * owner. Kind 0 serves a ConnectionStatusController and only handles timeouts, starting its
 * countdown. Kind 1 records connection user properties on idle and on each text. Kind 2 manages a
 * PollingLifecycle's delayed dismiss task and the navigator's snackbar. Each callback ignores the
 * kinds it has no case for.
 */
package app.checkout.flow;

import android.app.Activity;

import app.connection.ConnectionListener;
import requests.RequestHolder;
import app.navigation.ActivityNavigator;
import app.polling.PollingLifecycle;
import app.analytics2.UserPropertyPlugin;
import app.ui.listeners.SnackbarHostListener;
import app.emergency.BaseActivity;

public final class CallbackAdapter extends ConnectionListener {

	public final int kind;
	public final Object target;
	
	public CallbackAdapter(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public void onTimeout(long expiryTime) {
		switch (kind) {
			case 0: ConnectionStatusController expiration = (ConnectionStatusController)target;
				// The timeout is a duration added to the current time, e.g. 30000 ms at time T
				// stores T+30000; the countdown starts from that absolute expiry time.
				expiration.expiryTime = System.currentTimeMillis() + expiryTime;
				expiration.countdown.start(expiration.expiryTime);
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onConnected() {
		switch (kind) {
		case 2:
			PollingLifecycle nav = (PollingLifecycle)target;
			// The delayed dismiss task is only posted once per start, because attached is cleared
			// here and only set again in onStart.
			if (nav.attached) {
				nav.attached = false;
				// The dismiss task runs 5000 ms after the connection unless onStart removes it
				// first.
				nav.handler.postDelayed(nav.dismissTask, 5000L);
			}
			break;
		default:
			break;

		}
	}
	
	@Override 
	public void onIdle() {
		switch (kind) {
		case 1:
			((UserPropertyPlugin)target).setUserProperty("CONNECTED", String.valueOf(false));
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onStart() {
		switch (kind) {
		case 2: PollingLifecycle nav = (PollingLifecycle)target;
			nav.attached = true;
			// On start, any delayed dismiss task is cancelled and any snackbar shown by a
			// BaseActivity is dismissed.
			nav.handler.removeCallbacks(nav.dismissTask);
			ActivityNavigator navigator = (ActivityNavigator)nav.session;
			// Any pending request on the navigator is dropped at each start.
			navigator.pendingRequest = null;
			Activity activity = navigator.activity;
			if (activity instanceof BaseActivity) {
				((SnackbarHostListener) ((BaseActivity)activity).snackbarHost.getValue()).snackbar.dismiss();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onText(RequestHolder heartBeat) {
		switch (kind) {
		case 1:
			((UserPropertyPlugin)target).setUserProperty("CONNECTION_SERVER", heartBeat.serverAddress());
			((UserPropertyPlugin)target).setUserProperty("CONNECTED", String.valueOf(true));
			break;
		default:
			break;
		}
	}
}
