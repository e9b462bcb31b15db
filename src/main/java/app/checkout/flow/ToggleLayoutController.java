/*
 * Controller for a screen with three ways to finish, each calling onComplete. Dismiss sets
 * dismissed. Selecting stores the EntityId, and verify sets verified. The last two also set a
 * forward transition direction.
 */
package app.checkout.flow;

import app.actions.ToggleLayoutAction;
import app.actions.ToggleLayoutActionType;
import app.events3.CardScanResult;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.messages.EntityId;
import app.presenter2.BaseController;
import events.Cache;

public final class ToggleLayoutController extends BaseScreenController {

	public EntityId selectedItem;

	public boolean verified;
	public boolean dismissed;

	/**
	 * Stays null on dismiss unless set earlier; getTransitionDirection returns it unchanged.
	 */
	public CardScanResult layoutDirection;
	
	public ToggleLayoutController(Cache cache) {
		super(cache);
	}

	@Override
	public final BaseController createInteractor(ServiceBundle serviceBundle) {
		return attachInteractor(new LayoutInteractorFactory(2, this, serviceBundle));
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final void handleAction(LabeledValue action) {
		LabeledValue value = (ToggleLayoutAction)action;
		switch (((ToggleLayoutActionType)value.type).ordinal()) {
			case 0 :
				dismissed = true;
				onComplete();
				break;
			case 1 :
				selectedItem = (EntityId)value.payload;
				layoutDirection = CardScanResult.RIGHT_TO_LEFT;
				onComplete();
				break;
			case 2 :
				verified = true;
				layoutDirection = CardScanResult.RIGHT_TO_LEFT;
				onComplete();
				break;
		}
	}

	@Override
	public final CardScanResult getTransitionDirection() {
		return layoutDirection;
	}
}
