/*
 * Routes session events to a target chosen by mode. Mode 0 drives an InitializeAppStep, mode 1
 * rearranges the AddCreditCardController's step pipeline, and any other mode forwards the event to
 * a BehaviorSubject. In mode 0 each event either activates the step, updates or opens its status
 * screen, or opens the get-in-touch page. In mode 1 each event activates or deactivates sign-up
 * steps, hands the pending message to the session step, and then updates the pipeline. The
 * no-argument constructor builds mode 2 with a fresh subject.
 */
package app.signup;

import app.checkout.flow.ConnectionStatusController;
import app.checkout.flow.Controller;
import app.creditcard.AddCreditCardController;
import app.events3.CardScanResult;
import app.messages.AccountStatus;
import app.messages.ProfilesAndCompanies;
import app.rx.ActionWrapper;
import app.subjects.BehaviorSubject;
import app.rx.Single;
import app.rx.SupplierWrapper;
import app.session.SessionEvent;
import app.step.Pipeline;
import app.step.Step;
import app.flow.FlowUtils;
import app.wrapper.Schedulers;
import appcore.ScheduleHelper;
import timing.throttle.FactorySupplier;

public final class AuthEventHandler {
    /**
     * Selects the branch in onAuthEvent and fixes how target is cast: 0 needs an
     * InitializeAppStep, 1 an AddCreditCardController, and any other value a BehaviorSubject.
     */
    public final int mode;
    public final Object target;

    public AuthEventHandler(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    public final void onAuthEvent(SessionEvent event) {
        switch (this.mode) {
            case 0: {
                InitializeAppStep initializeAppStep = (InitializeAppStep) this.target;
                // AppVersionActual is tested by identity before the ordinal checks, so whatever
                // its ordinal, it only activates the step.
                if (event == SessionEvent.AppVersionActual) {
                    initializeAppStep.activate();
                } else {
                    // By ordinal: 1 reaches the status screen only after onDestroy set stopped; 3,
                    // 4, 5 and 9 always reach it; 6 reaches it unless the stored update setting
                    // reads true; 7 opens the get-in-touch page; every other ordinal is ignored.
                    int ordinal = event.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 9) {
                            if (ordinal == 3) {
                                initializeAppStep.handleAuthEvent(event);
                                return;
                            }
                            if (ordinal != 4 && ordinal != 5) {
                                if (ordinal != 6) {
                                    if (ordinal != 7) {
                                        return;
                                    }
                                    // The open status screen is completed first, so it does not
                                    // stay under the get-in-touch page.
                                    Controller controller = initializeAppStep.activeStep;
                                    if (controller != null) {
                                        controller.onComplete();
                                    }
                                    // The page opens only while the registry is ready. PageRouter
                                    // mode 1 opens PassengerGetInTouchActivity on the schedule
                                    // helper, and ResetTask mode 2, which clears disabledStep, is
                                    // attached to the chain.
                                    if (initializeAppStep.isStepReady()) {
                                        Single single = initializeAppStep.observeWith(new FactorySupplier(initializeAppStep, 22), new PageRouter(initializeAppStep, 1));
                                        ScheduleHelper scheduleHelper = Schedulers.scheduleHelper;
                                        Single scheduled = FlowUtils.toSingle(new SupplierWrapper(3, single, scheduleHelper));
                                        ResetTask resetTask = new ResetTask(initializeAppStep, 2);
                                        FlowUtils.toSingle(new ActionWrapper(scheduled, resetTask, 0)).subscribe();
                                    }
                                    // Cleared on this path whether or not the page opened, as
                                    // handleAuthEvent also does.
                                    initializeAppStep.flow.hasFeatureFlag = false;
                                    return;
                                }
                                // Boolean.parseBoolean gives false for a missing value or any text
                                // but "true" (any case), so without that stored value the event
                                // goes on to the status screen.
                                if (Boolean.parseBoolean(initializeAppStep.settings.getString("app_update_available_do_not_show_more"))) {
                                    initializeAppStep.activate();
                                    return;
                                }
                                initializeAppStep.handleAuthEvent(event);
                                return;
                            }
                        }
                        initializeAppStep.handleAuthEvent(event);
                    } else if (initializeAppStep.stopped) {
                        initializeAppStep.handleAuthEvent(event);
                    }
                }
                return;
            }
            case 1: {
                AddCreditCardController addCreditCardController = (AddCreditCardController) this.target;
                Step tipsStep = addCreditCardController.tipsStep;
                Step locationStep = addCreditCardController.locationStep;
                Step linkStep = addCreditCardController.linkStep;
                Step profileStep = addCreditCardController.profileStep;
                Step accountStep = addCreditCardController.accountStep;
                WaitLocationStep waitLocationStep = addCreditCardController.waitLocationStep;
                ProfileStep tokenStep = addCreditCardController.tokenStep;
                SignInStep sessionStep = addCreditCardController.sessionStep;
                Pipeline pipeline = addCreditCardController.pipeline;
                // update is never changed, so the final call passes true unless the check at the
                // end forces false.
                boolean update = true;
                // The pipeline is marked dirty before any step changes, so the update at the end
                // rebuilds it.
                pipeline.dirty = true;
                // Every event outside these seven also deactivates the pin, splash, deeplink and
                // credit card steps before the ordinal switch.
                if (event != SessionEvent.SignedIn && event != SessionEvent.SigningIn && event != SessionEvent.NoConnection
                        && event != SessionEvent.Connected && event != SessionEvent.InitializingApp && event != SessionEvent.NewVersionAvailable
                        && event != SessionEvent.AppVersionActual) {
                    addCreditCardController.pinStep.deactivate();
                    addCreditCardController.splashStep.deactivate();
                    addCreditCardController.deeplinkStep.deactivate();
                    addCreditCardController.creditCardStep.deactivate();
                }
                int ordinal = event.ordinal();
                CardScanResult systemDirection = CardScanResult.DEFAULT_SYSTEM;
                CardScanResult rightToLeft = CardScanResult.RIGHT_TO_LEFT;
                // Ordinals 2, 3, 10, 14, 17 and 18 fall through the cases below down to case 19:
                // they deactivate location, tips and session, clear hasFeatureFlag, activate link
                // when the profile step is active, and run the case 19 block. 11 and 13 enter at
                // the flag and 20 at the profile check. Example: ordinal 11 leaves location, tips
                // and session as they are, but still clears the flag and flushes the pipeline.
                switch (ordinal) {
                    // Ordinals 0 and 1 only hand the event and pending message to the session step
                    // and its open status screen; no step changes state.
                    case 0:
                    case 1: {
                        String string = addCreditCardController.scope.chatController.pendingMessage;
                        sessionStep.pendingAction = event;
                        sessionStep.selectedChannel = string;
                        ConnectionStatusController connectionStatusController = sessionStep.childController;
                        if (connectionStatusController != null) {
                            connectionStatusController.accountName = string;
                            connectionStatusController.applyConnectionStatus(event);
                        }
                        break;
                    }
                    case 2:
                    case 3:
                    case 10:
                    case 14:
                    case 17:
                    case 18:
                        locationStep.deactivate();
                        tipsStep.deactivate();
                        sessionStep.deactivate();
                    case 11:
                    case 13:
                        addCreditCardController.hasFeatureFlag = false;
                    case 20:
                        // The link step counts as done only once the initialize step is.
                        if (profileStep.active) {
                            addCreditCardController.layoutDirection = rightToLeft;
                            linkStep.activate();
                        }
                    // Shared end of the fall-through: sets right-to-left, activates token,
                    // wait-location and account, passes the event and message on to the session
                    // step and its screen, then flushes the pipeline.
                    case 19: {
                        addCreditCardController.layoutDirection = rightToLeft;
                        tokenStep.activate();
                        waitLocationStep.activate();
                        accountStep.activate();
                        String string = addCreditCardController.scope.chatController.pendingMessage;
                        sessionStep.pendingAction = event;
                        sessionStep.selectedChannel = string;
                        ConnectionStatusController connectionStatusController = sessionStep.childController;
                        if (connectionStatusController != null) {
                            connectionStatusController.accountName = string;
                            connectionStatusController.applyConnectionStatus(event);
                        }
                        pipeline.flush();
                        break;
                    }
                    // These four ordinals deactivate all eight steps without touching the layout
                    // or the flag.
                    case 4:
                    case 5:
                    case 7:
                    case 9:
                        profileStep.deactivate();
                        linkStep.deactivate();
                        tokenStep.deactivate();
                        waitLocationStep.deactivate();
                        accountStep.deactivate();
                        sessionStep.deactivate();
                        locationStep.deactivate();
                        tipsStep.deactivate();
                        break;
                    // Ordinal 6 changes no step here; only the work before and after the switch
                    // applies.
                    case 6:
                        break;
                    // Ordinal 8 only activates the profile step.
                    case 8:
                        profileStep.activate();
                        break;
                    case 12: {
                        // Right-to-left while hasFeatureFlag is clear and the system direction
                        // while it is set; this case clears the flag at its end either way.
                        addCreditCardController.layoutDirection = !addCreditCardController.hasFeatureFlag ? rightToLeft : systemDirection;
                        ProfilesAndCompanies profilesAndCompanies = addCreditCardController.scope.chatController.profileInfo;
                        // The profile info must not be null here. With no profiles and no public
                        // sign-up there is nothing to choose: the three steps are done.
                        if (profilesAndCompanies.getProfileCount() == 0 && !profilesAndCompanies.publicSignUp) {
                            tokenStep.activate();
                            waitLocationStep.activate();
                            accountStep.activate();
                        } else {
                            // While a location is still awaited, the token and wait-location steps
                            // count as done; otherwise they run again.
                            if (waitLocationStep.awaitingLocation) {
                                tokenStep.activate();
                                waitLocationStep.activate();
                            } else {
                                tokenStep.deactivate();
                                waitLocationStep.deactivate();
                            }
                            accountStep.deactivate();
                        }
                        // Profile and link are activated whatever the profile count; the session
                        // step gets the event and message, is then deactivated, and the pipeline
                        // is flushed.
                        profileStep.activate();
                        linkStep.activate();
                        String string = addCreditCardController.scope.chatController.pendingMessage;
                        sessionStep.pendingAction = event;
                        sessionStep.selectedChannel = string;
                        ConnectionStatusController connectionStatusController = sessionStep.childController;
                        if (connectionStatusController != null) {
                            connectionStatusController.accountName = string;
                            connectionStatusController.applyConnectionStatus(event);
                        }
                        sessionStep.deactivate();
                        pipeline.flush();
                        addCreditCardController.hasFeatureFlag = false;
                        break;
                    }
                    // Ordinal 15 forces left-to-right and deactivates the same eight steps as
                    // ordinals 4, 5, 7 and 9.
                    case 15:
                        addCreditCardController.layoutDirection = CardScanResult.LEFT_TO_RIGHT;
                        profileStep.deactivate();
                        linkStep.deactivate();
                        tokenStep.deactivate();
                        waitLocationStep.deactivate();
                        accountStep.deactivate();
                        sessionStep.deactivate();
                        locationStep.deactivate();
                        tipsStep.deactivate();
                        break;
                    // Ordinal 16 sets hasFeatureFlag, which makes ordinals 12 and 21 pick the
                    // system direction and keeps 21 from signing in. The token step also loses
                    // autoSubmit unless the account status is MIGRATED.
                    case 16:
                        profileStep.deactivate();
                        addCreditCardController.hasFeatureFlag = true;
                        if (addCreditCardController.scope.chatController.deviceInfo != AccountStatus.MIGRATED) {
                            tokenStep.autoSubmit = false;
                        }
                        tokenStep.deactivate();
                        waitLocationStep.deactivate();
                        accountStep.deactivate();
                        sessionStep.deactivate();
                        locationStep.deactivate();
                        tipsStep.deactivate();
                        break;
                    case 21:
                        // Same direction rule as ordinal 12; link, token, wait-location, account
                        // and session are all activated.
                        addCreditCardController.layoutDirection = !addCreditCardController.hasFeatureFlag ? rightToLeft : systemDirection;
                        linkStep.activate();
                        tokenStep.activate();
                        waitLocationStep.activate();
                        accountStep.activate();
                        sessionStep.activate();
                        // Signs in automatically only when the flag is clear and the initialize
                        // step is not done.
                        if (!addCreditCardController.hasFeatureFlag && !addCreditCardController.profileStep.active) {
                            sessionStep.signIn(event);
                        }
                        break;
                    // Every ordinal from 0 to 21 has a case, so only 22 and above log this
                    // warning; the work before and after the switch still runs.
                    default:
                        addCreditCardController.logger.warn("Unhandled auth event!");
                        break;
                }
                // Passes false only when the child registry holds a controller for the flow and
                // the session step has no status screen; otherwise passes true.
                pipeline.update((Controller) addCreditCardController.childRegistry.controllers.get(addCreditCardController) != null && sessionStep.childController == null ? false : update);
                return;
            }
            // Every mode other than 0 or 1 lands here, so target must be a BehaviorSubject, which
            // re-emits each event it gets.
            default:
                ((BehaviorSubject) this.target).onNext(event);
                return;
        }
    }

    /**
     * Mode 2 with a subject of its own; events passed to onAuthEvent reach whoever subscribes to
     * target.
     */
    public AuthEventHandler() {
        this.mode = 2;
        this.target = BehaviorSubject.create();
    }
}
