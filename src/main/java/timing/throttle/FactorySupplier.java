/*
 * A Supplier whose kind number picks one of many behaviours applied to the source object given at
 * construction. Each case casts source to the type it expects, so a kind paired with the wrong
 * source throws ClassCastException on get. Some cases read a field or ask a scoped provider for an
 * object; others build and configure a screen controller for a sign-up step and often store it
 * back on that step. Any kind not listed falls to the default, which formats source as an
 * acknowledge-id message.
 */
package timing.throttle;

import Sh.l;

import Z2.g_2;

import fi.C_2;
import fi.J_2;

import app.actions.InfoScreenAction;
import app.actions.MenuAction;
import app.navigation.ProfileAction;
import app.actions.ScreenTexts;
import app.binding.CardFormViewModel;
import app.checkout.flow.AppUpdateController;
import app.checkout.flow.BaseScreenController;
import app.checkout.flow.ConnectionStatusController;
import app.checkout.flow.PhoneCodeController;
import app.checkout.flow.Controller;
import app.checkout.flow.EntryComparator;
import app.checkout.flow.MenuController;
import app.checkout.flow.ToggleLayoutController;
import app.signup.AppDisabledFlow;
import app.checkout3.UserInfoPresenter;
import app.creditcard.AddCreditCardController;
import app.components.ComponentHolder;
import app.compose.ComposePresenter;
import events.Cache;
import app.dialogs.DialogProvider;
import app.dispatch2.PairMapper;
import app.dispatch8.DispatchingMapper;
import app.envelope.EnvelopeSource;
import app.events2.ToggleState;
import app.inapp.WalletDependencies;
import app.pairs.ServiceBundle;
import app.maps.DispatchPresenter;
import app.maps.RoutePresenter;
import app.messages.AccountInfo;
import app.messages.BrandContact;
import app.messages.ProfilesAndCompanies;
import app.messages.StopPoint;
import app.navigation.BackActions;
import app.numeric.SizedValueSource;
import app.options.DialogOptions;
import app.presenter2.BaseController;
import app.presenter2.ViewSupplier;
import app.results.DialogResult;
import app.sendqueue.SendManager;
import app.session.SessionManager2;
import app.signup.InitializeAppStep;
import app.signup.FirstSignInStep;
import app.signup.SetupStep;
import app.signup.WaitLocationStep;
import app.checkout.flow.LocationPermissionScreen;
import app.events3.CardScanResult;
import app.signup.AuthController;
import app.signup.AuthStep;
import app.signup.CodeController;
import app.signup.ProfileStep;
import app.util2.ThemeConfigPair;

import screen.flow.ScreenFlow;
import screen.flow.ScreenProvider;

import ui.event.ScreenEvent;
import ui.event.ScreenEventType;
import app.checkout.flow.Presenter.DialogView;
import ui.layout.LayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class FactorySupplier  implements Supplier {
    /**
     * Selects the branch of get; fixed for the supplier's life, so one instance always does the
     * same thing.
     */
    public final int kind;
    /**
     * Cast anew on every get, so its runtime type must match what the chosen kind expects.
     */
    public final Object source;

    public FactorySupplier(BaseScreenController owner, ServiceBundle services, int kind) {
        this.kind = kind;
        this.source = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Kind 0 reads the current timestamp from a SizedValueSource on each call.
                return ((SizedValueSource) source).getTimestamp();
            case 1:
                return (WalletDependencies) ((DispatchPresenter) source).walletDependencies;
            case 2:
                return ((RoutePresenter) source).locator;
            case 3: {
                // Kind 3 needs an ArrayList source; a new DispatchingMapper is built on every
                // call, so nothing is cached between calls.
                l locations = l.t((ArrayList) source);
                DispatchingMapper mapper = new DispatchingMapper(10);
                return g_2.t(new J_2(locations, mapper));
            }
            case 4: {
                SessionManager2 manager = (SessionManager2) source;
                l empty = g_2.v(C_2.a);
                // Kind 4 combines the manager's keys and log with a PairMapper of kind 3 that
                // wraps the same manager.
                return new EnvelopeSource(manager.keys, empty, new PairMapper(manager, 3), manager.log);
            }
            case 5:
                return ((ComposePresenter) source).component.get().getSessionStore();
            case 6:
                // Kinds 6 and 8 behave the same: each asks the controller's scope for a secondary
                // screen.
                return ((AppUpdateController) source).scope.providers.secondaryScreens.get();
            case 7: {
                ViewSupplier supplier = (ViewSupplier) source;
                // Calls the supplier twice. A view that cannot show the dialog helper's pages yields null.
                return supplier.get() instanceof DialogView ? (DialogView) supplier.get() : null;
            }
            case 8:
                return ((AppUpdateController) source).scope.providers.secondaryScreens.get();
            case 9:
                return ((PhoneCodeController) source).scope.providers.primaryComponents.get();
            case 10:
                return ((ConnectionStatusController) source).scope.providers.secondaryScreens.get();
            case 11: {
                // Kind 11 attaches the fetched controller to the presenter before handing it out,
                // so callers get it already linked.
                Controller presenter = (UserInfoPresenter) source;
                BaseController controller = presenter.scope.providers.secondaryComponents.get();
                controller.attach(presenter);
                return controller;
            }
            case 12:
                // Kind 12 always supplies null.
                return null;
            case 13:
                return ((CardFormViewModel) source).component.get().getCardStore();
            case 14:
                return ((ToggleState) source).text;
            case 15:
                return ((ThemeConfigPair) source).second;
            case 16: {
                // Kind 16 returns a fresh DialogOptions on each call with enabled set and all
                // other fields at their defaults.
                DialogOptions options = new DialogOptions();
                options.enabled = true;
                return options;
            }
            case 17:
                return ((AuthController) source).scope.providers.primaryScreens.get();
            case 18: {
                AuthStep step = (AuthStep) source;
                AddCreditCardController parent = step.flow;
                // Kind 18 stores the new AuthController on the step and returns that same
                // instance, replacing any earlier one.
                return step.controller = new AuthController(parent);
            }
            case 19: {
                // Kind 19 builds the side menu from the parent flow's context, profile info and
                // exit setting.
                Controller parent = ((SetupStep) source).flow;
                Cache context = parent.context;
                ProfilesAndCompanies profiles = parent.scope.chatController.profileInfo;
                boolean exitAllowed = parent.config.exitAllowed;
                MenuController menu = new MenuController(context);
                menu.layoutDirection = LayoutDirection.LEFT_TO_RIGHT;
                menu.backAction = new BackActions(8);
                menu.dispatch(MenuAction.ALLOW_EXIT, exitAllowed);
                // Logout is always the opposite of exit: with exitAllowed true the menu allows
                // exit and forbids logout.
                Boolean logoutAllowed = !exitAllowed;
                menu.dispatch(MenuAction.ALLOW_LOGOUT, logoutAllowed);
                if (profiles != null) {
                    ArrayList companies = profiles.companies;
                    // A null company list counts as size 0. Null profiles, a null list or an empty
                    // list all fall through to the no-companies notification.
                    if ((companies == null ? 0 : companies.size()) != 0) {
                        menu.dispatch(MenuAction.SHOW_COMPANIES, profiles.companies);
                        return menu;
                    }
                }
                menu.signal(MenuAction.SHOW_NO_COMPANIES_NOTIFICATION);
                return menu;
            }
            case 20: {
                Cache context = ((SetupStep) source).flow.context;
                // Kind 20 builds an info screen with the info text, the demo image, the update
                // switch hidden and OK as its only operation.
                Controller controller = new AppUpdateController(context, 0);
                controller.backAction = new BackActions(2);
                String text = controller.strings.get().getInfoText();
                ScreenTexts texts = new ScreenTexts(2, null, text);
                controller.dispatch(InfoScreenAction.SET_TEXTS, texts);
                controller.signal(InfoScreenAction.SHOW_DEMO_IMAGE);
                controller.dispatch(InfoScreenAction.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
                List operations = Collections.singletonList(DialogResult.OK);
                controller.dispatch(InfoScreenAction.SHOW_OPERATIONS, operations);
                return controller;
            }
            case 21: {
                FirstSignInStep step = (FirstSignInStep) source;
                Cache context = step.flow.context;
                // Kind 21 builds a progress screen with the progress title and keeps it on the
                // step as pendingStep.
                AppUpdateController controller = new AppUpdateController(context, 1);
                controller.backAction = new BackActions(6);
                controller.dispatch(InfoScreenAction.SHOW_PROGRESS, Boolean.TRUE);
                String title = controller.strings.get().getProgressTitle();
                ScreenTexts texts = new ScreenTexts(1, title, null);
                controller.dispatch(InfoScreenAction.SET_TEXTS, texts);
                controller.dispatch(InfoScreenAction.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
                step.pendingStep = controller;
                return controller;
            }
            case 22: {
                InitializeAppStep step = (InitializeAppStep) source;
                Cache context = step.flow.context;
                BrandContact account = step.stateManager.accountInfo;
                AppDisabledFlow controller = new AppDisabledFlow(step, context, account);
                // The step holds the same object that is returned, so setting the transition
                // direction afterwards also affects the stored flow.
                step.disabledStep = controller;
                controller.transitionDirection = CardScanResult.DEFAULT_SYSTEM;
                return controller;
            }
            case 23: {
                Controller parent = ((ProfileStep) source).flow;
                Cache context = parent.context;
                ProfilesAndCompanies profiles = parent.scope.chatController.profileInfo;
                ToggleLayoutController controller = new ToggleLayoutController(context);
                controller.layoutDirection = CardScanResult.LEFT_TO_RIGHT;
                controller.backAction = new BackActions(9);
                // Unlike kind 19, profiles is dereferenced without a null check, so it must be
                // non-null here. A total of 0 throws; a total of 1 only logs and still shows the
                // list.
                int count = profiles.total();
                if (count == 0) {
                    throw new RuntimeException("Start SelectProfileController without profiles");
                }
                if (count == 1) {
                    controller.logger.debug("Start SelectProfileController with single profile");
                }
                List list;
                if (profiles.profiles != null) {
                    ArrayList profileList = profiles.profiles;
                    // Copies the list so sorting does not reorder the profile info's own list; a
                    // null list gives an empty one.
                    list = new ArrayList<>(profileList);
                } else {
                    list = new ArrayList<>();
                }
                list.sort(new EntryComparator(0));
                controller.dispatch(ProfileAction.SHOW_PROFILES, list);
                return controller;
            }
            case 24: {
                Controller controller = (CodeController) source;
                // Kind 24 fetches a dialog controller from the scope and attaches it to the code
                // controller before returning it.
                BaseController view = controller.scope.providers.dialogs.get();
                view.attach(controller);
                return view;
            }
            case 25: {
                Controller parent = ((SetupStep) source).flow;
                // Kind 25 builds a user info presenter for the signed-in account on each call.
                Cache context = parent.context;
                // The signed-in user's account, as the session holds it.
                AccountInfo brand = parent.getServiceActor().party;
                return new UserInfoPresenter(context, brand, false, false, null, null, false);
            }
            case 26: {
                // Kind 26 keeps the new permission screen on the step as well as returning it.
                WaitLocationStep step = (WaitLocationStep) source;
                Cache context = step.flow.context;
                // Dismissing the location screen lets the sign-up flow go on after the step.
                return step.location = new LocationPermissionScreen(context, step::proceed);
            }
            case 27:
                // Kind 27 returns the navigator from the flow's component.
                return ((ScreenFlow) source).component.get().getNavigator();
            case 28:
                // Kind 28 wraps the StopPoint source in a new SET_STOP_POINT event on each call.
                return new ScreenEvent(ScreenEventType.SET_STOP_POINT, (StopPoint) source);
            default:
                // Any other kind needs a Long source: 42 yields "Exception during handling
                // AcknowledgeId=42".
                return "Exception during handling AcknowledgeId=" + ((Long) source);
        }
    }

    /**
     * Takes any source object; the kind decides what type it must be.
     */
    public FactorySupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
