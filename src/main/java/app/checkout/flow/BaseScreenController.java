/*
 * Base for the checkout flow's screen controllers. It points the dialog presenter's callback back
 * at the controller and relays started results to an overridable handleEvent hook. Card info
 * events go to the interactor as dialog actions. For dialog results, a DialogAction payload goes
 * to an overridable hook. The custom-server input dialog's text is turned into a URL, set as a
 * one-element server URL list, stored in the gateway, and a running client is restarted.
 */
package app.checkout.flow;

import app.connection.CommunicationClient;
import app.callbacks.TaggedCallback;
import app.events3.CardInfoBase;
import app.events3.DialogAction;
import app.events3.DialogData;
import app.events3.DialogHandle;
import app.events3.ResultListener;
import app.events3.Subscribable;
import app.events3.Subscriber;
import app.network.ServerEndpoints;
import app.processor.Processor;
import app.strings.TextFormatter;
import events.Cache;
import events.ControllerCallback;

public abstract class BaseScreenController extends Controller implements ResultListener {

	public BaseScreenController(Cache cache) {
		super(cache);
		serviceActor.strings();
		Presenter dialogs = controllerInteractor.dialogHelper;
		// Dialog callbacks come back to this controller, and the presenter's processor is the
		// scope, whose client and gateway the custom-server handling below uses.
		dialogs.callback = new ControllerCallback(this, 16);
		dialogs.processor = scope;
	}

	@Override
	public void onResultStarted(Subscribable subscribable) {
		handleEvent((Subscriber)subscribable);
	}

	@Override
	public final void onResultFinished(Subscribable subscribable) {
		Subscriber event = (Subscriber)subscribable;
	}

	public void handleEvent(Subscriber event) {
	}

	@Override
	public final void forwardEvent(CardInfoBase event) {
		controllerInteractor.sendDialogAction(event);
	}

	/**
	 * A pressed button (the action the dialog hands back) of the named dialog, with the dialog's
	 * handle where it reports one; screens that react to their dialogs' buttons override it.
	 */
	public void handleDialogAction(String dialogInstanceKey, DialogAction action, DialogHandle handle) {
	}

	public void handleDialogAction(String dialogInstanceKey, CardInfoBase payload, DialogData dialogData) {
		if (payload instanceof DialogAction) {
			// A pressed dialog button goes to the hook the location screens override.
			handleDialogAction(dialogInstanceKey, (DialogAction) payload, (DialogHandle) null);
		}
		Presenter dialogs = controllerInteractor.dialogHelper;
		dialogs.getClass();
		if (dialogInstanceKey.equals("input_custom_server_dialog")) {
			// The custom-server dialog is acted on only when no payload arrives; the entered text
			// is then read from the presenter's input.
			if (payload == null) {
				String host = (String)dialogs.input;
				if (host.matches("^(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$")) {
					host = TextFormatter.concat("http://", host);
				}
				else if (!host.matches("^(https?):\\/\\/(-\\.)?([^\\s\\/?\\.#-]+\\.?)+(\\/[^\\s]*)?$")) {
					host = TextFormatter.concat("https://", host);
				}
				String[] customServerUrl = {host};
				ServerEndpoints.getInstance().setServerUrls(customServerUrl);
				// A started client is stopped and started again after the new URL list is set; a
				// stopped client is left stopped.
				CommunicationClient group = dialogs.processor.listenerGroup;
				if (group.started) { // reset it
					group.stop();
					ServerEndpoints endpoints = ServerEndpoints.getInstance();
					endpoints.getClass();
					group.start(new TaggedCallback(endpoints, 25));
				}
				dialogs.processor.networkGateway.putString("key_custom_server_urls", host);
			}
		}
		else if (dialogInstanceKey.equals("choose_debug_options_dialog")) {
			return;
		}
	}
}
