/*
 * Screen that handles a URL from the platform. Ordinal 0 closes it, and ordinal 1 reads the URL's
 * parameters and either opens it in an external browser or posts it as a payload; other events are
 * ignored.
 */
package app.callbacks3;

import app.checkout.flow.BaseLocationScreen;
import app.effects.UrlEvent;
import app.effects.UrlEventKind;
import app.events2.UrlAction;
import app.logging.Logger2;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import screen.flow.ScreenFlow;
import app.url.UrlParser;
import app.util4.StringUtils;
import app.web.ConfirmPresenter;
import app.webview.UrlPayload;
import events.Cache;

import java.util.Map;
import java.util.Objects;

public final class UrlPresenter extends BaseLocationScreen {

	public UrlPresenter(Cache cache) {
		super(cache);
	}

	@Override
	public final BaseController createInteractor(ServiceBundle bundle) {
		// The flow's toolbar is hidden.
		final BaseController fVar = 
			new ScreenFlow(bundle, 1);

		((ConfirmPresenter) fVar.viewModel).toolbar.setVisible(false);
		return fVar;
	}

	@Override
	public final void handleAction(LabeledValue actionWithData) {
		UrlEvent action = (UrlEvent) actionWithData;
		Object data = action.value;

		int i = ((UrlEventKind) action.label).ordinal();
		if (i != 0) {
			if (i != 1) {
				return;
			}

			String url = (String) data;
			UrlAction eVar1 = UrlAction.POST_URL;
			try {
				// Only an externalBrowser value equal to "true" in any letter case opens the URL
				// externally; a missing or different value posts it. Example: "TRUE" opens
				// externally, while "yes" posts.
				Map b2 = UrlParser.parse(url);
				String str2 = (String) b2.get("externalBrowser");
				if (StringUtils.isNotBlank(str2) && Objects.equals(str2.toLowerCase(), "true")) {
					emitActionWithValue(UrlAction.OPEN_URL_EXTERNAL, url);
				} else {
					emitActionWithValue(eVar1, new UrlPayload(url, null));
				}
				return;
			} catch (Exception exc) {
				Logger2 logger = this.logger;
				logger.error("Error on handle url from platform.", exc);
				emitActionWithValue(eVar1, new UrlPayload(url, null));
				return;
			}
		}
		onComplete();
	}

	@Override
	public final void initialize() {
		getServiceActor().appComponent.getClass();
	}
}
