/*
 * Runs one of two scheduled actions for a PollingLifecycle, selected by kind. Kind 0 shows the
 * place label in the bottom bar and nudges the connection; kind 1, and any other value, hides the
 * bar. Both end by reposting the controller's dismissTask on its MainHandler, after 3 s and 60 s
 * respectively. They read host, session and handler, which onDetach sets and onAttach nulls, so
 * they must not run after onAttach.
 */
package app.polling;

import app.connection.CommunicationClient;
import app.connection.ConnectionManager;
import app.connection.ConnectionTimer;
import app.emergency.BaseActivity;
import app.listholder.ListHolderInitializer;
import app.navigation.ActivityNavigator;
import app.tasks4.TaskRunner;
import app.os.MainHandler;
import app.ui.listeners.BottomBarHolder;

import android.app.Activity;

public final class PollingRunnable implements Runnable {
    public final int kind;
    public final PollingLifecycle controller;

    public PollingRunnable(PollingLifecycle pollingService, int i) {
        this.kind = i;
        this.controller = pollingService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        PollingLifecycle pollingService = this.controller;
        switch (i) {
            case 0:
                TaskRunner taskRunner = pollingService.dismissTask;
                // Acts only while attached is false. onDetach sets it to true and onAttach leaves
                // it as is, so after the first onDetach this branch is skipped.
                if (!pollingService.attached) {
                    String placeLabel = pollingService.host.dispatcher.controllerRegistry.getPlaceStrings().getPlaceLabel();
                    ActivityNavigator activityNavigator = (ActivityNavigator) pollingService.session;
                    activityNavigator.getClass();
                    // The label is recorded on the navigator even when the activity is not a
                    // BaseActivity and the bar cannot be shown.
                    activityNavigator.pendingInfo = new ListHolderInitializer(placeLabel, null, null, null);
                    Activity activity = activityNavigator.activity;
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showBottomBar(placeLabel, null, null, null);
                    }
                    CommunicationClient communicationClient = pollingService.host.listenerGroup;
                    if (communicationClient.started) {
                        ConnectionManager connectionTimer = communicationClient.connectionManager;
                        // Connects with no delay only when the client has started and holds no
                        // connections, so an existing connection is not duplicated.
                        if (connectionTimer.connections.isEmpty()) {
                            connectionTimer.scheduleConnect(0L);
                        }
                    }
                    // Removing before posting leaves exactly one pending dismissTask, so repeated
                    // runs restart the 3 s delay instead of stacking posts.
                    pollingService.handler.removeCallbacks(taskRunner);
                    pollingService.handler.postDelayed(taskRunner, 3000L);
                    return;
                }
                return;
            default:
                ActivityNavigator activityNavigator2 = (ActivityNavigator) pollingService.session;
                // Clears the pending info recorded by kind 0 before the bar is hidden.
                activityNavigator2.pendingInfo = null;
                Activity activity2 = activityNavigator2.activity;
                if (activity2 instanceof BaseActivity) {
                    ((BottomBarHolder) ((BaseActivity) activity2).snackbarHost.getValue()).bottomBar.hide();
                }
                MainHandler mainHandler = pollingService.handler;
                TaskRunner taskRunner2 = pollingService.dismissTask;
                mainHandler.removeCallbacks(taskRunner2);
                // Follows the same remove-then-post pattern as kind 0, with 60 s in place of 3 s.
                pollingService.handler.postDelayed(taskRunner2, 60000L);
                return;
        }
    }
}
