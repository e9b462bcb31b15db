/*
 * Controller for a screen that finishes either with no selection or with a chosen EntityId and a
 * forward transition. It can also start a state stream while not loading.
 */
package app.checkout.flow;

import app.actions.ContentLayoutAction;
import app.actions.ContentLayoutActionType;
import app.config.ClearTask;
import app.events3.CardScanResult;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.messages.EntityId;
import app.presenter2.BaseController;
import events.Cache;
import events.ControllerCallback;

public final class ContentLayoutController extends BaseScreenController {

	/**
	 * When true, the load action starts nothing.
	 */
	public boolean loading;
	
	public EntityId selectedItem;
	
	/**
	 * Stays null unless an item is selected; getTransitionDirection returns it as it is.
	 */
	public CardScanResult layoutDirection;
	
	public ContentLayoutController(Cache cache) {
		super(cache);
	}

	@Override
	public final BaseController createInteractor(ServiceBundle serviceBundle) {
		return attachInteractor(new LayoutInteractorFactory(1, this, serviceBundle));
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final void handleAction(LabeledValue action) {
		LabeledValue value = (ContentLayoutAction)action;
		switch (((ContentLayoutActionType)value.type).ordinal()) {
			case 0 :
				// The close action clears any earlier selection before completing.
				selectedItem = null;
				onComplete();
				break;
			case 1 :
				if (!loading) {
					// The scope's state stream is chained with a ControllerCallback of kind 17 and
					// a ClearTask of kind 6, then subscribed. The subscription is added to
					// disposables, and each load action while loading is false starts another one.
					Sh.a_2 stateSub = scope.createStateStream();
					stateSub = Z2.g_2.t(new bi.q_2(stateSub, new ControllerCallback(this, 17), Xh.f_2.d, Xh.f_2.c, Xh.f_2.c));
					stateSub = Z2.g_2.t(new bi.i_2(stateSub, new ClearTask(this, 6), 0));
					Th.c_2[] array = (new Th.c_2[]{stateSub.k()});
					disposables.d(array);
				}
				break;
			case 2 :
				selectedItem = (EntityId)value.payload;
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
