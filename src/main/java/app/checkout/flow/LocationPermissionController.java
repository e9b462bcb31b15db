/*
 * Works out which location prompts the screen still needs and shows them through the presenter's
 * dialog helper. checkLocationFeatures gathers the missing steps (permission, location service,
 * GPS provider) into a set, closes an outdated turnOnLocationFeaturesDialog, then shows either the
 * permission info dialog or the features dialog, backed by a PageSyncer the screen keeps in
 * pendingDialog. lastPermissions holds the set last shown, so a repeat call with the same set
 * leaves an open features dialog alone. checkSettings runs the same enabled check inside a
 * completable stream.
 */
package app.checkout.flow;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.core3.LocationPolicy;
import app.core3.PermissionRequester;
import app.core3.PermissionType;
import app.device.detection.NetworkMonitor;
import app.emergency.Dialog;
import app.events3.ButtonRole;
import app.events3.DialogAction;
import app.events3.DialogHandle;
import app.proto.ActionSupplier;
import app.location.LocationPromptStep;
import app.location.LocationTask;
import app.payment4.PageSyncer;
import app.presenter2.BaseController;
import app.processor.Processor;
import app.ride2.RideSession;
import app.strings.TextFormatter;
import app.util4.StringUtils;

public final class LocationPermissionController {

    public final Processor host;
    public final PermissionRequester permissionChecker;
    public final LocationPermissionScreen screen;
    public final LocationPermissionScreen view;
    public final boolean locationEnabled;
    public boolean permissionShown;
    /**
     * The set given to the last features dialog the helper reported shown; null until one is
     * shown.
     */
    public Set<LocationPromptStep> lastPermissions;

    public LocationPermissionController(LocationPermissionScreen view, LocationPermissionScreen screen, Processor host) {
        this.view = view;
        this.screen = screen;
        this.host = host;
        this.permissionChecker = host.getPermissionChecker();
        this.locationEnabled = true;
    }

        /**
     * Checks the location settings for owner when subscribed: runs onEnabled when location is
     * enabled, else onDisabled, then completes.
     */
    public final app.rx.CompletableStream checkSettings(Object owner, Runnable onEnabled, Runnable onDisabled) {
        return new app.rx.CompletableStream() {
            @Override
            public void subscribeActual(app.rx.CompletionObserver observer) {
                observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                    @Override
                    public void dispose() {
                    }

                    @Override
                    public boolean isDisposed() {
                        return true;
                    }
                });
                try {
                    LocationPolicy policy = host.getLocationPolicy();
                    // A null policy counts as enabled.
                    if (policy == null || ((NetworkMonitor) policy).isLocationEnabled2()) {
                        onEnabled.run();
                    } else {
                        onDisabled.run();
                    }
                } catch (Throwable error) {
                    // A throw from either callback goes to onError, and onComplete is skipped.
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }
        };
    }

    public final void checkLocationFeatures() {
        LocationPermissionScreen screen = this.screen;
        RideSession session = screen.session;
        BaseController presenter = screen.controllerInteractor;
        LocationPolicy locationPolicy = host.getLocationPolicy();
        PermissionRequester permissionChecker = this.permissionChecker;
        // Starts as a set holding the permission step only when the checker cannot request;
        // otherwise null, meaning nothing is missing so far.
        Set<LocationPromptStep> permissions = (!permissionChecker.canRequest()) ? new HashSet<>(Collections.singleton(LocationPromptStep.LOCATION_PERMISSION)) : null;
        if (locationPolicy != null && !((NetworkMonitor) locationPolicy).isLocationEnabled2()) {
            permissions = (Set<LocationPromptStep>) StringUtils.orElseCreate(permissions, new ActionSupplier(9));
            permissions.add(LocationPromptStep.LOCATION_SERVICE);
        }
        // GPS is checked only when nothing else is missing: it must be a provider the manager
        // knows, getProviders(false), yet absent from the enabled ones, getProviders(true).
        if (permissions == null && locationPolicy != null && ((LocationManager) ((NetworkMonitor) locationPolicy).context
                .getSystemService(Context.LOCATION_SERVICE)).getProviders(false).contains(LocationManager.GPS_PROVIDER)
                && !((LocationManager) ((NetworkMonitor) locationPolicy).context
                .getSystemService(Context.LOCATION_SERVICE)).getProviders(true).contains(LocationManager.GPS_PROVIDER)) {
            permissions = new HashSet<>(Collections.singleton(LocationPromptStep.LOCATION_BY_GPS));
        }
        // Same contents as last time with the features dialog still current: keep it open rather
        // than show it again; HashSet equality compares contents, so a freshly built set matches.
        if (lastPermissions != null && lastPermissions.equals(permissions)) {
            PageModel current = (PageModel) presenter.dialogHelper.currentPage;
            if ("turnOnLocationFeaturesDialog".equals(current != null ? current.name : null)) {
                return;
            }
        }
        PageModel current = (PageModel) presenter.dialogHelper.currentPage;
        // Past the check above, a current features dialog either shows a set other than
        // lastPermissions or is no longer needed, so it is dismissed and currentPage cleared.
        if (permissions == null || "turnOnLocationFeaturesDialog".equals(current != null ? current.name : null)) {
            PageModel page = (PageModel) presenter.dialogHelper.currentPage;
            if (page != null && page.name.equals("turnOnLocationFeaturesDialog")) {
                final DialogHandle handle = ((PageModel) presenter.dialogHelper.currentPage).navigationHandler;
                if (handle != null) {
                    ((Dialog) handle).dismiss();
                }
                presenter.dialogHelper.currentPage = null;
            }
        }
        if (permissions != null) {
            // The info dialog comes first when the permission step is missing, permissionShown is
            // false and the LOCATION status is not 4; a dialog action on it makes the screen run
            // permissionInfoAction, set just below.
            if (locationEnabled && !permissionShown && permissions.contains(LocationPromptStep.LOCATION_PERMISSION) && permissionChecker.statusOf(PermissionType.LOCATION) != 4) {
                screen.permissionInfoAction = new LocationTask(this, 0);
                DialogAction actionOk = new DialogAction(session.getStore().locationPermissionButton(), ButtonRole.PRIMARY);
                ArrayList<DialogAction> list = new ArrayList<>(1);
                list.add(actionOk);
                String title = session.getStore().locationPermissionTitle();
                String body = TextFormatter.join(session.getStore().locationPermissionMessage(), "\n\n", session.getStore().locationPermissionDetails());
                presenter.dialogHelper.show(new PageModel("locationPermissionInfoDialog", 1, title, body, list, null, null));
                return;
            }
            // With only the permission step missing after the info dialog was shown, a LOCATION
            // status of 1 shows nothing.
            if (permissions.size() == 1 &&
                    permissions.contains(LocationPromptStep.LOCATION_PERMISSION) &&
                    permissionShown &&
                    view.processor.getPermissionChecker().statusOf(PermissionType.LOCATION) == 1) {
                return;
            }
            // Built once from the first missing set and reused by later features dialogs; its
            // option is the screen's onDismiss, which the screen runs when the dialog's tag action
            // arrives.
            if (screen.pendingDialog == null) {
                screen.pendingDialog =
                        new PageSyncer(screen.processor, permissions, new ComponentSupplier(screen), session.getStore());
                screen.pendingDialog.option = screen.onDismiss;
            }
            PageSyncer pageSyncer = screen.pendingDialog;
            // Recorded only when show reports success, so a refused show is tried again on the
            // next call.
            if (presenter.dialogHelper.show(new PageModel("turnOnLocationFeaturesDialog", 0, null, null, null, null, pageSyncer))) {
                lastPermissions = permissions;
            }
        }
    }
}
