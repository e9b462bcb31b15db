/*
 * SOS screen that shows two phone numbers and a 5-second countdown. If the user neither confirms
 * nor cancels, timeoutTask runs with the main number on the main handler. Cancelling, confirming
 * or clearing disposables removes the pending timeout, so it cannot fire afterwards.
 */
package app.callbacks3;

import app.analytics.Analytics;
import analytics.SosCallWay;
import app.checkout.CheckoutPresenter;
import app.checkout.flow.BaseLocationScreen;
import app.checkout3.ActionFactory;
import app.effects.SosEvent;
import app.events2.PhoneNumbersAction;
import app.events3.CardScanResult;
import app.imagepicker.ConsumerDispatcher;
import app.navigation.order.TimeoutTask;
import app.os.MainHandler;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import app.sms.PhoneNumberHelper;
import events.Cache;

public final class SosPresenter extends BaseLocationScreen {
	/**
	 * Time of the last accepted SOS tap in milliseconds, 0 until the first one.
	 */
	public long lastSosTime;
	public final PhoneNumberHelper smsSender;
    public final TimeoutTask timeoutTask;
    public final MainHandler handler2;

	public SosPresenter(Cache cache, final String mainNumber, final String secondaryNumber) {
		super(cache);
		getServiceActor().appComponent.getClass();

		this.actionFactory = new ActionFactory(16);
		emitActionWithValue(PhoneNumbersAction.SET_MAIN_NUMBER, mainNumber);
		emitActionWithValue(PhoneNumbersAction.SET_SECONDARY_NUMBER, secondaryNumber);
		emitActionWithValue(PhoneNumbersAction.START_TIMER, Long.valueOf(5000));

		this.smsSender = this.scope.getPhoneNumberHelper();
		this.timeoutTask = new TimeoutTask(6, this, mainNumber);
		this.handler2 = this.scope.getMainHandler();
		// Posted with the same 5000 ms delay as the timer shown on screen.
		this.handler2.postDelayed(this.timeoutTask, 5000);
	}

	@Override
	public final void clearDisposables() {
		super.clearDisposables();
		this.handler2.removeCallbacks(this.timeoutTask);
	}

	@Override
	public final BaseController createInteractor(ServiceBundle bundle) {
		return new CheckoutPresenter(bundle, this.scope.getMainHandler(), this.scope.getPhoneNumberHelper());
	}

	@Override
	public final CardScanResult getTransitionDirection() {
		return CardScanResult.FADE;
	}

	@Override
	public final void handleAction(LabeledValue actionWithData) {
		SosEvent action = (SosEvent) actionWithData;
		Object data = action.value;

		// Ordinal 0 cancels and 1 confirms, with the number to text as data; any other ordinal is
		// ignored.
		int i = ((app.actions.ActionType) action.label).ordinal();
		if (i != 0) {
			if (i == 1) {
				long currentTimeMillis = System.currentTimeMillis();
				long j = this.lastSosTime;
				// Ignore repeated SOS taps within two seconds
				if (j == 0 || currentTimeMillis - j > 2000) {
					this.lastSosTime = currentTimeMillis;
					Analytics.trackWithParams(
						"Trip_SOSCalled", new ConsumerDispatcher(
							SosCallWay.CLICK, 13));

					String str = (String) data;
					// The timeout is removed before the SMS goes out and the screen closes.
					this.handler2.removeCallbacks(this.timeoutTask);
					this.smsSender.sendSms(str);
					onComplete();
					return;
				}
				return;
			}
			return;
		}
		Analytics.track("Trip_SOSCancel");
		this.handler2.removeCallbacks(this.timeoutTask);
		onComplete();
	}

	@Override
	public final void initialize() {
	}
}
