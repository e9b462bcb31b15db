/*
 * Controller for a country phone-code picker. On subscribe it emits the analytics tracker's
 * current phone-code list together with the initial country code. Search text is echoed to the
 * view. A choice stores the PhoneCode, logs an analytics event carrying the code, callback and
 * result tag when a callback is set, and completes. A close action completes with no new country
 * chosen.
 */
package app.checkout.flow;

import java.util.List;

import app.actions.PhoneCodeAction;
import app.actions.PhoneCodeActionType;
import app.analytics.Analytics;
import app.analytics.PhoneType;
import timing.throttle.FactorySupplier;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.dispatch2.PairMapper;
import app.phone2.PhoneCode;
import app.presenter2.BaseController;
import list.items.ResultConsumer;
import app.viewactions.PhoneCodeViewAction;
import app.viewactions.PhoneCodesState;
import events.Cache;

public final class PhoneCodeController extends BaseScreenController {
	
	public final String countryCode;
	public final String resultTag;
	public final PhoneType callback;
	public PhoneCode selectedCountry;
	
	public PhoneCodeController(Cache cache, String countryCode, PhoneType callback, String resultTag) {
		super(cache);
		this.countryCode = countryCode;
		this.callback = callback;
		this.resultTag = resultTag;
		actionFactory = new PairMapper(7);
	}

	@Override
	public final void subscribeToEvents() {
		super.subscribeToEvents();
		// The list's current value is read once here; later changes to it are not emitted by this
		// controller.
		List phoneCodes = (List)scope.getAnalyticsTracker().phoneCodes.state.getValue();
		PhoneCodesState value = new PhoneCodesState(countryCode, phoneCodes);
		emitActionWithValue(PhoneCodeViewAction.SET_PHONE_CODES, value);
	}

	@Override
	public final void initialize() {
		// getClass throws a NullPointerException when countryService is null, so initialize needs
		// the service present.
		services().countryService.getClass();
	}

	@Override
	public final BaseController createInteractor(ServiceBundle serviceBundle) {
		return attachInteractor(new FactorySupplier(this, 9));
	}

	@Override
	public final void handleAction(LabeledValue action) {
		LabeledValue value = (PhoneCodeAction)action;
		switch (((PhoneCodeActionType)value.type).ordinal()) {
			case 0 :
				// The payload goes to the view as the search text without changes here.
				emitActionWithValue(PhoneCodeViewAction.SET_SEARCH_TEXT, value.payload);
				break;
			case 1 :
				selectedCountry = (PhoneCode)value.payload;
				if (callback != null) {
					// Without a callback nothing is logged, but the screen still completes with
					// the choice stored.
					Analytics.logEvent("Phone_CountryCodeChoose", new ResultConsumer(selectedCountry.code, callback, resultTag, 2));
				}
				onComplete();
				break;
			case 2 :
				// selectedCountry stays as it was, null if nothing was picked.
				onComplete();
				break;
		}
	}
}
