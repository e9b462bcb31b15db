/*
 * Screen that asks the user to turn on location features, with the prompting logic held in
 * LocationPermissionController. The constructor publishes a progress state with loading text;
 * while subscribed the screen suspends the processor for itself and removes that suspension when
 * its disposables are cleared. Location provider and network changes re-run the check, and dialog
 * results are routed back: the features dialog's items action opens settings, its tag action runs
 * the stored onDismiss, the info dialog runs permissionInfoAction, and any other dialog re-runs
 * the check.
 */
package app.checkout.flow;

import java.util.Set;

import events.Cache;
import app.contracts.LocationAction;
import app.viewactions.TextPair;
import app.core3.SystemChangeEvent;
import app.events3.CardScanResult;
import app.events3.DialogAction;
import app.events3.DialogHandle;
import app.location.LocationPromptStep;
import app.location.LocationTask;
import app.map.overlay.ActionConsumer;
import app.map.overlay.DismissCallback;
import app.dispatch2.PairMapper;
import app.navigation.ActivityNavigator;
import app.pairs.ServiceBundle;
import app.payment4.PageSyncer;
import app.presenter2.BaseController;
import app.views.ViewAttachListener;
import app.processor.Processor;

public final class LocationPermissionScreen extends BaseScreenController {
    /**
     * Set by the controller the first time a features dialog is needed; null before that.
     */
    public PageSyncer pendingDialog;
    public LocationTask permissionInfoAction;
    public final CardScanResult slideDirection = CardScanResult.RIGHT_TO_LEFT;
    public final LocationPermissionController locationController;
    public final Runnable onDismiss;
    /** Makes the screen's view controller (ComponentSupplier kind 0); set before the interactor is created. */
    public ScreenEnvironment environment;
    /** The permission state the dialogs' supplier reads (ComponentSupplier kind 1). */
    public final PermissionStateHolder permissionState = new PermissionStateHolder();

    public LocationPermissionScreen(Cache cache, DismissCallback onDismiss) {
        super(cache);
        actionFactory = new PairMapper(13);
        // This screen is passed as both the controller's view and its screen.
        locationController = new LocationPermissionController(this, this, processor);
        this.onDismiss = onDismiss;
        emitActionWithValue(LocationAction.SHOW_PROGRESS, true);
        emitActionWithValue(LocationAction.SET_TEXTS, new TextPair(1, session.getStore().loadingText(), null));
        emitActionWithValue(LocationAction.SHOW_UPDATE_AVAILABLE_SWITCH, false);
    }

    @Override
    public final void clearDisposables() {
        processor.removeSuspension(this);
        super.clearDisposables();
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        processor.setSuspended(true, this);
    }

    @Override
    public final void onPendingUpdate(SystemChangeEvent e) {
        LocationPermissionController logic = locationController;
        // Other system change events are ignored.
        if (e == SystemChangeEvent.LOCATION_PROVIDERS || e == SystemChangeEvent.NETWORK_CONNECTION_CHANGED) {
            logic.checkLocationFeatures();
        }
    }

    @Override
    public final void handleDialogAction(String dialogName, DialogAction action, DialogHandle handle) {
        super.handleDialogAction(dialogName, action, handle);
        // The branch returns only when a PageSyncer exists; without one a features dialog falls
        // through to the re-check below.
        if (dialogName.equals("turnOnLocationFeaturesDialog")) {
            PageSyncer pageSyncer = pendingDialog;
            if (pageSyncer != null) {
                // this dialog is never expected to report a handle
                if (handle != null) {
                    throw new ClassCastException();
                }
                // Actions are matched by identity against the syncer's items and the pending
                // dialog's tag; an action matching neither does nothing.
                if (action == (DialogAction) pageSyncer.items) {
                    if (!((Set) pageSyncer.state).contains(LocationPromptStep.LOCATION_PERMISSION)) {
                        throw new NullPointerException();
                    }
                    ((ActivityNavigator) ((Processor) pageSyncer.label).locationSource).openSettings();
                } else if (action == (DialogAction) pendingDialog.tag) {
                    Runnable afterDialogRunnable = (Runnable) pendingDialog.option;
                    if (afterDialogRunnable != null) {
                        afterDialogRunnable.run();
                    }
                }
                return;
            }
        }
        // Every dialog other than the info dialog, including a features dialog with no PageSyncer,
        // re-runs the location check.
        if (!dialogName.equals("locationPermissionInfoDialog")) {
            locationController.checkLocationFeatures();
        } else {
            LocationTask locationTask = permissionInfoAction;
            if (locationTask != null) {
                locationTask.run();
            }
        }
    }

    @Override
    public final BaseController createInteractor(ServiceBundle components) {
        BaseController interactor = attachInteractor(new ComponentSupplier(this, components));
        interactor.addListener(new ViewAttachListener(new ActionConsumer(this, 8), 4));
        return interactor;
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        return slideDirection;
    }

    /**
     * Left empty, so the base class initialization does not run for this screen.
     */
    @Override
    public final void initialize() {
    }
}
