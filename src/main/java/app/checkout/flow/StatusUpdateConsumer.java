/*
 * Consumer for ConnectionStatusController's streams, chosen by kind. Kind 0 logs what it receives
 * as an error. Any other kind reacts to an update result: when the update is done or in progress
 * and SKIP is shown, it reconnects with a forward transition.
 */
package app.checkout.flow;

import app.events3.CardScanResult;
import app.update.UpdateResult;

public final class StatusUpdateConsumer implements Vh.f_2 {

	public final int kind;
	public final ConnectionStatusController owner;

	public StatusUpdateConsumer(ConnectionStatusController owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void accept(Object value) {
		switch(kind) {
		case 0: {
			owner.logger.error("Error in SignInStatusController.", (Throwable)value);
			break;
		}
		default: {
			UpdateResult result = (UpdateResult)value;
			if (result == UpdateResult.UPDATED || result == UpdateResult.UPDATING) {
				if (owner.skipVisible) {
					owner.layoutDirection = CardScanResult.RIGHT_TO_LEFT;
					owner.actions.onReconnect();
				} 
			}
			break;
		}
		}
	}
}
