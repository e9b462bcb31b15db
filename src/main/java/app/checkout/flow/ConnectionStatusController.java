/*
 * Drives a connection-status information screen. applyConnectionStatus maps a SessionEvent to
 * title and message texts, a progress flag, a list of UpdateAction buttons and an update-available
 * switch, and emits each as a screen action. Button and switch actions return through
 * handleAction. It calls the UpdateActions callbacks, runs a logout or switch-profile flow, opens
 * the store or checks for updates via AccountValueSupplier, or asks the connection manager to
 * connect. The flags skipVisible, downloadAvailable and updateRequired come from the last status
 * applied and are read later by handleAction, AccountValueSupplier and StatusUpdateConsumer. The
 * reconnect countdown is fed by hideUpdateNotice, which is registered only while the reconnect
 * status is shown.
 */
package app.checkout.flow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.actions.ConnectionStatusAction;
import app.actions.ConnectionStatusActionType;
import app.config.ClearTask;
import app.connection.ConnectionManager;
import app.connection.CommunicationClient;
import app.events3.CardScanResult;
import timing.throttle.FactorySupplier;
import app.dispatch8.DispatchingFunction;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.dispatch2.PairMapper;
import app.messages.AccountStatus;
import app.operations.UpdateAction;
import app.presenter2.BaseController;
import app.session.SessionEvent;
import app.strings.StringSource;
import app.strings.TextFormatter;
import app.actions.InfoScreenAction;
import app.actions.ScreenTexts;
import events.Cache;

public final class ConnectionStatusController extends BaseScreenController {

	/**
	 * Shows the reconnect countdown text; started from hideUpdateNotice's timeout and restarted
	 * with null on Connected, which blanks the text.
	 */
	public final TickScheduler countdown;
	/**
	 * Absolute time in ms when the reconnect wait ends, set from a timeout; null once connected.
	 */
	public Long expiryTime;
	/**
	 * Passed to the store launch and the update check made by AccountValueSupplier.
	 */
	public String accountName;

	public final UpdateActions actions;
	/**
	 * Read once at construction from the gateway, so it holds the stored do-not-show setting as of
	 * this controller's creation.
	 */
	public final boolean hideUpdateNoticeFlag;
	/**
	 * False only after the update-available status with its switch shown; selects REQUIRED or
	 * RECOMMENDED for the update check.
	 */
	public boolean updateRequired;
	/**
	 * True only after the download-app status (case 14); makes the update buttons launch the store
	 * for the account instead of checking for updates.
	 */
	public boolean downloadAvailable;
	/**
	 * True when the shown buttons include SKIP; guards reconnecting on the skip action and after
	 * an update result.
	 */
	public boolean skipVisible;
	/**
	 * Set once a logout or switch-profile flow starts, so repeated taps start no second flow.
	 */
	public boolean logoutInProgress;
	/**
	 * Kind 0 timeout listener; added to the scope for the reconnect status and removed on
	 * Connected and in clearDisposables.
	 */
	public final CallbackAdapter hideUpdateNotice = new CallbackAdapter(this, 0);
	public SessionEvent status;
	/**
	 * Returned by getTransitionDirection; switched to RIGHT_TO_LEFT by the buttons that hand
	 * control to UpdateActions.
	 */
	public CardScanResult layoutDirection = CardScanResult.LEFT_TO_RIGHT;
	
	public ConnectionStatusController(Cache cache, UpdateActions actions) {
		super(cache);
		actionFactory = new PairMapper(10);
		this.actions = actions;
		// Kind 0 makes each tick emit UPDATE_TIME texts on this controller.
		countdown = new TickScheduler(this, scope.getMainHandler(), 0);
		// Boolean.parseBoolean gives false for null or any string other than true (ignoring case),
		// so a missing setting means the switch is shown.
		hideUpdateNoticeFlag = Boolean.parseBoolean(scope.networkGateway.getString("app_update_available_do_not_show_more"));
	}

	@Override
	public final void clearDisposables() {
		super.clearDisposables();
		// The timeout listener and any pending tick are released along with the disposables; mode
		// 0 and a null start time make a later refresh emit a null time text.
		scope.removeListener(hideUpdateNotice);
		if (countdown != null) {
			if (countdown.scheduled) {
				countdown.handler.removeCallbacks(countdown.tickTask);
				countdown.scheduled = false;
			}
			countdown.mode = 0;
			countdown.startTime = null;
		}
	}

	public final void applyConnectionStatus(SessionEvent state) {
		List operations = null;
		String text1 = null;
		String text2 = null;
		boolean progress = false;
		boolean showSwitch = false;
		// Connected changes neither status nor texts; it only stops listening for timeouts and
		// resets the countdown.
		if (state == SessionEvent.Connected) {
			scope.removeListener(hideUpdateNotice);
			expiryTime = null;
			countdown.start(null);
			return;
		}
		// A null state is stored but emits nothing, leaving the previous texts on screen.
		status = state;
		if (status != null) {
			StringSource strings = serviceActor.strings();
			// Reset for every status and set again only in case 14.
			downloadAvailable = false;
			// The cases follow SessionEvent ordinals; states not listed emit null texts and
			// operations.
			switch (status.ordinal()) {
			case 1:
				text2 = strings.connectingTitle();
				progress = true;
				break;
			case 2:
				// When the account status ordinal is 5, the title stays null, only logout is
				// offered and SHOW_PROD_IMAGE is emitted as well.
				if (scope.chatController.deviceInfo.ordinal() != 5) {
					text2 = strings.errorTitle();
					text1 = strings.logoutOrRetryMessage();
					operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, UpdateAction.TRY_AGAIN});
					break;
				}
				text1 = strings.logoutOnlyMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE});
				emitAction(InfoScreenAction.SHOW_PROD_IMAGE);
				break;
			case 3:
				text2 = strings.errorTitle();
				text1 = strings.logoutRequiredMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE});
				break;
			case 4:
				text2 = strings.updateRequiredTitle();
				text1 = strings.updateRequiredMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.APP_UPDATE});
				break;
			case 5:
				text2 = strings.retryTitle();
				text1 = strings.retryMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.TRY_AGAIN});
				break;
			case 6:
				text2 = strings.updateAvailableTitle();
				text1 = strings.updateAvailableMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.SKIP, UpdateAction.APP_UPDATE});
				// The switch appears only when do-not-show isn't stored; its state also sets
				// updateRequired below.
				showSwitch = !hideUpdateNoticeFlag;
				break;
			case 9:
				text2 = strings.errorTitle();
				text1 = strings.noActionMessage();
				operations = Collections.emptyList();
				break;
			case 10:
				text2 = strings.errorTitle();
				text1 = strings.sessionErrorMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, UpdateAction.TRY_AGAIN});
				break;
			case 11:
				text2 = strings.loginRequiredTitle();
				text1 = strings.loginRequiredMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGIN});
				break;
			case 12:
				text2 = strings.logoutTitle();
				text1 = strings.logoutMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE});
				break;
			case 13:
				text2 = strings.errorTitle();
				text1 = strings.loginErrorMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGIN});
				break;
			case 14:
				text2 = strings.downloadAppTitle();
				text1 = strings.downloadAppMessage();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, UpdateAction.DOWNLOAD});
				downloadAvailable = true;
				break;
			case 15:
			case 16:
				text2 = strings.waitingTitle();
				progress = true;
				break;
			case 17:
				text2 = strings.reloginTitle();
				text1 = strings.reloginMessage();
				if (status.reason != null) {
					// The trace goes after two CRLF breaks, so the message, a blank line, then
					// 'Trace: ' and the reason.
					text1 = TextFormatter.concat(text1, "\r\n\r\nTrace: ", status.reason);
				}
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, UpdateAction.RELOGIN});
				break;
			case 18: 
				text2 = strings.unexpectedErrorTitle();
				text1 = strings.unexpectedErrorMessage();
				if (status.reason != null) {
					text1 = TextFormatter.concat(text1, "\r\n\r\nTrace: ", status.reason);
				}
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, UpdateAction.RELOGIN});
				break;
			case 19:
			case 21:
				text2 = strings.loadingTitle();
				progress = true;
				break;
			case 20:
				text2 = strings.reconnectTitle();
				operations = Arrays.asList(new UpdateAction[] {UpdateAction.RECONNECT_NOW});
				// Only this reconnect status listens for timeouts, which start the countdown.
				scope.addListener(hideUpdateNotice);
				break;
			default:
				break;
			}
			// Statuses with no operations, such as the progress ones, leave skipVisible false;
			// updateRequired is true for every status except a shown update-available switch.
			skipVisible = (operations != null && operations.contains(UpdateAction.SKIP)) ? true : false;
			updateRequired = !showSwitch;
			// ScreenTexts takes the title (text2) before the message (text1).
			ScreenTexts texts = new ScreenTexts(1, text2, text1);
			// All four actions go out for every non-null, non-Connected status, so values the case
			// didn't set are sent as null or false.
			emitActionWithValue(InfoScreenAction.SET_TEXTS, texts);
			emitActionWithValue(InfoScreenAction.SHOW_PROGRESS, progress);
			emitActionWithValue(InfoScreenAction.SHOW_OPERATIONS, operations);
			emitActionWithValue(InfoScreenAction.SHOW_UPDATE_AVAILABLE_SWITCH, showSwitch);
		}
	}

	@Override
	public final BaseController createInteractor(ServiceBundle serviceBundle) {
		return attachInteractor(new FactorySupplier(this, serviceBundle, 10));
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final void handleAction(LabeledValue action) {
		LabeledValue value = (ConnectionStatusAction)action;
		Enum operation = value.type;
		Object payload = value.payload;
		switch (((ConnectionStatusActionType)operation).ordinal()) {
			case 0:
				// This action reconnects only while SKIP is among the shown buttons.
				if (skipVisible) {
					layoutDirection = CardScanResult.RIGHT_TO_LEFT; 
					actions.onReconnect();
				}
				break;
			case 2: Object dontShow = payload;
				boolean show = ((Boolean)dontShow).booleanValue();
				// The stored value is the switch payload, kept as a string for the
				// gateway.
				scope.networkGateway.putString("app_update_available_do_not_show_more", String.valueOf(show));
				break;
			case 1: UpdateAction operationAction = (UpdateAction)payload;
				Object[] os = new Object[1];
				os[0] = operationAction;
				// The chosen UpdateAction is passed to checkCallback under buttonClicked before it
				// is handled.
				checkCallback(true, "buttonClicked", os);
				Sh.a_2 updateUseCase;
				switch (operationAction.ordinal()) {
					case 0:
						// A second logout or switch tap is ignored once a flow has started.
						if (logoutInProgress) break;
						SessionEvent nextState;
						// Switch profile is chosen for a migrated account denied profile access,
						// or for a redirect to another app; every other status logs out.
						boolean switchProfile = scope.chatController.deviceInfo == AccountStatus.MIGRATED && status == SessionEvent.ProfileAccessDenied;
						if (switchProfile || status == SessionEvent.RedirectToAnotherApp) {
							updateUseCase = actions.createSwitchProfileFlow();
							nextState = SessionEvent.SwitchProfile;
						}
						else {
							updateUseCase = actions.createLogoutFlow();
							nextState = SessionEvent.LogoutAccount;
						}
						// A null flow from UpdateActions leaves the screen and the flag unchanged.
						if (updateUseCase != null) {
							// The screen first shows the logout or switch-profile status, then the
							// flow is chained, subscribed and its subscription added to
							// disposables; StatusUpdateConsumer kind 0 logs what it receives as an
							// error.
							applyConnectionStatus(nextState);
							logoutInProgress = true;
							updateUseCase = Z2.g_2.t(new bi.i_2(updateUseCase, new ClearTask(this, 7), 0));
							updateUseCase = Z2.g_2.t(new bi.a_2(3, updateUseCase, new DispatchingFunction(15)));
							Th.c_2 subscription = updateUseCase.i(new StatusUpdateConsumer(this, 0)).k();
							disposables.d(subscription);
						}
						break;
					case 1:
					case 3:
						layoutDirection = CardScanResult.RIGHT_TO_LEFT;
						actions.onOpenStore();
						break;
					case 4:
					case 9:
						// After the download-app status the button launches the store for the
						// account; otherwise an update check runs and its result goes to
						// StatusUpdateConsumer kind 1, which may reconnect.
						if (downloadAvailable) {
							AccountValueSupplier supplier = new AccountValueSupplier(this, 0);
							Th.c_2 subscription = Z2.g_2.t(new bi.g_2(supplier, 0)).k();
							disposables.d(subscription);
						}
						else {
							AccountValueSupplier supplier = new AccountValueSupplier(this, 1);
							Sh.t_2 updateCheck = Z2.g_2.x(new gi.d_2(supplier, 0));
							StatusUpdateConsumer consumer = new StatusUpdateConsumer(this, 1);
							m5.d_2 onError = Xh.f_2.e;
							ai.f_2 observer = new ai.f_2(1, consumer, onError);
							updateCheck.h(observer);
							disposables.d(observer);
						}
						break;
				    case 2:
					    layoutDirection = CardScanResult.RIGHT_TO_LEFT;
						actions.onDismiss();
					    break;
					case 5:
						layoutDirection = CardScanResult.RIGHT_TO_LEFT;
						actions.onRetry();
						break;
					case 7:
						layoutDirection = CardScanResult.RIGHT_TO_LEFT;
						actions.onReconnect();
						break;
					case 6:
						CommunicationClient client = scope.listenerGroup;
						// A connect is scheduled with no delay only for a started client that has
						// no connections; otherwise the button does nothing.
						if (client.started) {
							ConnectionManager holder = client.connectionManager;
							boolean noLocations = holder.connections.isEmpty();
							if (noLocations) {
								holder.scheduleConnect(0L);
							}
						}
						break;
					case 8:
						logger.warn("unhandled button 'OK' click");
						break;
					default:
						break;
				}
				break;
		}
	}

	@Override
	public final CardScanResult getTransitionDirection() {
		return layoutDirection;
	}
}
