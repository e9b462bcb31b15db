/*
 * Supplier that builds one object per call, chosen by factoryType, from two arguments stored at
 * construction and cast to the types that kind expects. Most kinds create a screen or presenter
 * from the first argument's context, set its transition direction and sometimes its action factory
 * and first emitted action; some also store the result back on the first argument. A few kinds
 * return other values: a Boolean identity check, a set of pickup stop points, unit labels or a
 * provider request. Arguments of the wrong type for a kind fail with ClassCastException when get
 * runs.
 */
package app.checkout.flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import app.api2.CompanyServiceInfo;
import app.api2.RegionInfoResponse;
import pickuptime.PickupTimeOptions;
import app.cardauth.CardAuthInteractor;
import app.checkout3.ActionFactory;
import app.checkout3.PreorderTimePresenter;
import app.checkout3.CodeEntryPresenter;
import app.checkout3.ActionHandler;
import app.checkout3.WalletPresenter;
import app.checkout3.PlaceEditPresenter;
import app.checkout3.UserInfoPresenter;
import app.clicks.ClickAction;
import app.clicks.ScreenClickAction;
import app.codec.Base64Codec;
import app.codeentry.CodeEntryScreen;
import app.contact.AddressPickerFlow;
import app.contact.ContactCallback;
import app.signup.CodeData;
import app.signup.InitializeAppStep;
import app.signup.SignInStep;
import app.session.SessionEvent;
import app.signup.NamedValue;
import app.contact.ContactConfirmScreen;
import app.contact.ContactValue;
import app.contact.PhoneEntryPresenter;
import app.contact.PlacePickerFlow;
import app.containers.Container;
import app.contracts.ImageAction;
import app.contracts.LinkAction;
import app.core2.BaseScreen;
import app.events2.UrlAction;
import app.events3.CardScanResult;
import node.ValueNode;
import app.identity.IdentityHolder;
import app.value.ValidatedString;
import app.infoscreen.InfoScreenController;
import app.infoscreen.InfoScreenView;
import locale.UnitLabels;
import app.logging.LogTag;
import app.dispatch2.PairMapper;
import app.messages.Address;
import app.messages.BrandContact;
import app.messages.ContactType;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.messages.FeedbackCategory;
import app.messages.ServiceOption;
import app.messages.StopPoint;
import app.messages.StopType;
import app.messages.WorkingZone;
import app.notice.NoticeScreenController;
import app.noticeview.NoticeScreenView;
import app.pairs.ServiceBundle;
import app.payment4.PhoneInput;
import payment4.PaymentDetails;
import app.phone2.PhoneCode;
import app.phoneformat.PhoneFormatter;
import app.pickers.PickerArgs;
import app.pickup.PickupContext;
import app.pickup.PickupLog;
import places.suggest.SavedPlace;
import app.presenter2.BaseController;
import app.providers.ProviderOwner;
import app.quantity.QuantityPickerPresenter;
import app.quantity.model.QuantityRequest;
import app.ride.state.RideState;
import app.ride2.RideSession;
import app.ui.api.Router;
import app.cache.ConsumerTask;
import app.util4.StringUtils;
import app.callbacks3.CardsNotificationPresenter;
import app.callbacks3.UrlPresenter;
import app.webview.UrlPayload;
import app.widgets.TextElement;
import app.zones.ZoneRules;

/**
 * Builds the object selected by {@code factoryType} from the two stored arguments.
 */
public final class ScreenFactory implements Supplier<Object> {
    /**
     * Fixed at construction, so each instance builds the same kind of object on every get call.
     */
    public final int factoryType;
    public final Object firstArg;
    public final Object secondArg;

    public ScreenFactory(int factoryType, Object firstArg, Object secondArg) {
        this.factoryType = factoryType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object get() {
        final ContactType phone = ContactType.PHONE;
        final CardScanResult bottom = CardScanResult.TO_BOTTOM;
        final CardScanResult left = CardScanResult.LEFT_TO_RIGHT;
        // Screen kinds set LEFT_TO_RIGHT except 12, 13 and 22, which use TO_BOTTOM; kinds 18 and
        // 21 set no direction.
        switch (factoryType) {
            case 0:{
                // firstArg is the card-auth controller and secondArg the bundle; the new
                // interactor gets both.
                CardAuthController controller = (CardAuthController) firstArg;
                ServiceBundle bundle = (ServiceBundle) secondArg;
                return new CardAuthInteractor(bundle, controller);
            }
            case 1:{
                // Kind 1 ignores firstArg and configures the info screen's view in place: a
                // left-arrow back icon, title and message from the session store, and a
                // ClickAction(4) on its action button.
                ServiceBundle bundle = (ServiceBundle) secondArg;
                BaseController controller = new InfoScreenController(bundle);
                InfoScreenView view = (InfoScreenView) controller.view;
                view.backButton.setIcon(controller.icons.get("ARROW_LEFT"));
                TextElement titleView = view.titleView;
                RideSession session = controller.session;
                titleView.setText(session.getStore().headerTitle());
                view.messageView.setText(session.getStore().infoMessage());
                view.actionButton.setOnClick(new ClickAction(4));
                return controller;
            }
            case 2:{
                ServiceBundle bundle = (ServiceBundle) secondArg;
                // Kind 2 fills the notice screen the same way but hides its back button and binds
                // its action button's click action to the controller.
                BaseController controller = new NoticeScreenController(bundle, 2);
                NoticeScreenView view = (NoticeScreenView) controller.view;
                view.backButton.setVisible(false);
                TextElement titleView = view.titleView;
                RideSession session = controller.session;
                titleView.setText(session.getStore().headerTitle());
                view.messageView.setText(session.getStore().noticeMessage());
                view.actionButton.setOnClick(new ScreenClickAction(controller, 7));
                return controller;
            }
            case 3:{
                UserInfoPresenter presenter = (UserInfoPresenter) firstArg;
                CodeData callback = (CodeData) secondArg;
                NamedValue contactValue = presenter.currentContact;
                // The tag follows the current contact's type, PHONE giving change_number and
                // anything else change_email; the presenter keeps the new MergeAccountPresenter as
                // its contentView, which CallbackRunner kind 1 later clears.
                String tag = contactValue.value == phone ? "change_number" : "change_email";
                return presenter.contentView = new MergeAccountPresenter(presenter, presenter.context, contactValue, callback,
                        presenter.rtlLayoutDirection, presenter.ltrLayoutDirection, tag);
            }
            case 4:{
                PhoneEntryPresenter presenter = (PhoneEntryPresenter) firstArg;
                ContactCallback callback = (ContactCallback) secondArg;
                PhoneInput input = presenter.phoneInput;
                // The confirm screen gets the number formatted with the input's phone code, tagged
                // as a PHONE contact, and is stored on the presenter as its confirmScreen.
                return presenter.confirmScreen = new ContactConfirmScreen(presenter, presenter.context, callback,
                        new ContactValue(((PhoneFormatter) input.formatter).format((PhoneCode) input.phoneCode, (String) input.number).toText(), phone));
            }
            case 5:{
                // The initialize step's status screen: the session's state, with the step's refresh task for its
                // buttons; the step keeps it to update it in place.
                if (firstArg instanceof InitializeAppStep) {
                    InitializeAppStep step = (InitializeAppStep) firstArg;
                    ConnectionStatusController status = new ConnectionStatusController(step.flow.context, step.refreshTask);
                    step.activeStep = status;
                    status.accountName = step.stateManager.pendingMessage;
                    status.applyConnectionStatus((SessionEvent) secondArg);
                    return status;
                }
                // Without an InitializeAppStep, kind 5 builds the address picker: the flow keeps
                // the picker, whose close callback is the parent's onDismiss, and the args are
                // bound before it is returned.
                AddressPickerFlow flow = (AddressPickerFlow) firstArg;
                PickerArgs args = (PickerArgs) secondArg;
                PickerScreen pickerScreen = new PickerScreen(flow.screen.context, flow.router);
                flow.pickerScreen = pickerScreen;
                pickerScreen.onClose = flow.parent.onDismiss;
                pickerScreen.bind(args);
                return flow.pickerScreen;
            }
            case 6:{
                // The sign-in step's status screen, as the initialize step's (5), with the step's callback for its buttons.
                if (firstArg instanceof SignInStep) {
                    SignInStep step = (SignInStep) firstArg;
                    ConnectionStatusController status = new ConnectionStatusController(step.flow.context, step.callback);
                    step.childController = status;
                    status.accountName = step.selectedChannel;
                    status.applyConnectionStatus((SessionEvent) secondArg);
                    return status;
                }
                // The place picker differs from kind 5's only in taking its close callback from
                // the flow itself.
                PlacePickerFlow flow = (PlacePickerFlow) firstArg;
                PickerArgs args = (PickerArgs) secondArg;
                ScreenPresenter screen = flow.screen;
                Router router = flow.router;
                PickerScreen pickerScreen = new PickerScreen(screen.context, router);
                flow.pickerScreen = pickerScreen;
                pickerScreen.onClose = flow.onClose;
                pickerScreen.bind(args);
                return flow.pickerScreen;
            }
            case 7:{
                IdentityHolder holder = (IdentityHolder) firstArg;
                String id = (String) secondArg;
                // Kind 7 returns a Boolean telling whether the holder's current id equals the
                // given string; a null from get throws NullPointerException here.
                return holder.currentId.get().equals(id);
            }
            case 8:{
                PickupContext pickupContext = (PickupContext) firstArg;
                HashSet ids = (HashSet) secondArg;
                CompanyServiceInfo serviceInfo = pickupContext.serviceInfo;
                WorkingZone zone = pickupContext.zone;
                LogTag tag = PickupLog.TAG;
                Set result;
                // When StringUtils.isEmpty reports the id set empty, or the service info or zone
                // is missing, the result is Collections.EMPTY_SET, which cannot be modified.
                if (!StringUtils.isEmpty(ids) && serviceInfo != null && zone != null) {
                    HashSet pickupPoints = new HashSet<>();
                    result = pickupPoints;
                    List regions = serviceInfo.regions;
                    // Null region, service and stop-point lists are walked as empty lists.
                    for (Iterator iterator = (regions == null ? Collections.EMPTY_LIST : regions).iterator(); iterator.hasNext();) {
                        RegionInfoResponse region = (RegionInfoResponse) iterator.next();
                        List services = region.services;
                        if (services == null) {
                            services = Collections.EMPTY_LIST;
                        }
                        for (ServiceOption option : (List<ServiceOption>) services) {
                            // A service counts when its id is in the set and ZoneRules allows it
                            // in the zone; then only its stop points whose types include PICKUP
                            // are kept. Example: a matching service with two points, one typed
                            // with PICKUP and one with null types, adds just the first, and a
                            // point equal to one already added is stored once.
                            if (ids.contains(option.id) && ZoneRules.isAvailable(zone, option)) {
                                List stopPoints = option.stopPoints;
                                if (stopPoints == null) {
                                    stopPoints = Collections.EMPTY_LIST;
                                }
                                for (StopPoint point : (List<StopPoint>) stopPoints) {
                                    ArrayList types = point.types;
                                    if (types != null && types.contains(StopType.PICKUP)) {
                                        pickupPoints.add(point);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    result = Collections.EMPTY_SET;
                }
                return result;
            }
            case 9:{
                RideSession session = (RideSession) firstArg;
                DistanceUnit unit = (DistanceUnit) secondArg;
                // Kind 9 builds unit labels for the distance unit from the session's store and
                // tracker.
                return new UnitLabels(unit, session.getStore(), session.getTracker());
            }
            case 10:{
                Container container = (Container) firstArg;
                FeedbackCategory category = (FeedbackCategory) secondArg;
                BaseScreenController screen = new MessageSendController(container.context, category);
                screen.transitionDirection = left;
                return screen;
            }
            case 11:{
                Container container = (Container) firstArg;
                BrandContact brand = (BrandContact) secondArg;
                // Kinds 11 and 19 build the same support screen, in LEGAL mode here and
                // GET_IN_TOUCH mode there.
                BaseScreenController screen = new SupportScreen(container.context, SupportMode.LEGAL, brand);
                screen.transitionDirection = left;
                return screen;
            }
            case 12:{
                // Kind 12 is a simple screen of mode 0 given its action factory before it emits
                // the image to show; kind 15 does the same with mode 1 and a URL to open.
                Container container = (RideState) firstArg;
                ValidatedString image = (ValidatedString) secondArg;
                BaseScreenController screen = new SimpleScreen(container.context, 0);
                screen.actionFactory = new PairMapper(12);
                screen.emitActionWithValue(ImageAction.SHOW_IMAGE, image);
                screen.transitionDirection = bottom;
                return screen;
            }
            case 13:{
                Container container = (RideState) firstArg;
                UrlPayload message = (UrlPayload) secondArg;
                BaseScreenController screen = new UrlPresenter(container.context);
                // The url actions' kind of this version's action factory.
                screen.actionFactory = new ActionFactory(24);
                // Kind 13 takes an ActionFactory rather than a PairMapper before posting the URL
                // payload.
                screen.emitActionWithValue(UrlAction.POST_URL, message);
                screen.transitionDirection = bottom;
                return screen;
            }
            case 14:{
                Container container = (RideState) firstArg;
                List contacts = (List) secondArg;
                // Kind 14 hands the contact list to the cards notification presenter.
                BaseScreenController screen = new CardsNotificationPresenter(container.context, contacts);
                screen.transitionDirection = left;
                return screen;
            }
            case 15:{
                Container container = (RideState) firstArg;
                String url = (String) secondArg;
                BaseScreenController screen = new SimpleScreen(container.context, 1);
                screen.actionFactory = new PairMapper(14);
                screen.emitActionWithValue(LinkAction.OPEN_URL, url);
                screen.transitionDirection = left;
                return screen;
            }
            case 16:{
                ProviderOwner owner = (ProviderOwner) firstArg;
                PaymentDetails details = (PaymentDetails) secondArg;
                // Kind 16 returns the provider's request for the payment code with the payload
                // Base64-encoded.
                return owner.getProvider().request(details.code, Base64Codec.encode(details.payload));
            }
            // The order form's pickup time sheet (17) and taxi options sheet (18).
            case 17:{
                Container container = (CodeEntryScreen) firstArg;
                PickupTimeOptions details = (PickupTimeOptions) secondArg;
                // Kind 17 offers the options' booking times, with a ConsumerTask of kind 15 as the
                // third argument.
                BaseScreenController screen = new PreorderTimePresenter(container.context, details.bookingTimes(), new ConsumerTask(15));
                screen.transitionDirection = left;
                return screen;
            }
            case 18:{
                Container container = (CodeEntryScreen) firstArg;
                ValueNode entry = (ValueNode) secondArg;
                // Kind 18 returns the action handler for the entry with no transition direction
                // set.
                return new ActionHandler(container.context, entry);
            }
            case 19:{
                Container container = (CodeEntryScreen) firstArg;
                BrandContact brand = (BrandContact) secondArg;
                BaseScreenController screen = new SupportScreen(container.context, SupportMode.GET_IN_TOUCH, brand);
                screen.transitionDirection = left;
                return screen;
            }
            case 20:{
                Container container = (CodeEntryScreen) firstArg;
                PaymentDetails details = (PaymentDetails) secondArg;
                // The wallet's entity id is String.valueOf of the details' kind, and the details
                // themselves go along too.
                BaseScreenController screen = new WalletPresenter(container.context, true, EntityId.of(String.valueOf(details.kind)), details);
                screen.transitionDirection = left;
                return screen;
            }
            case 21:{
                Container container = (CodeEntryScreen) firstArg;
                String code = (String) secondArg;
                CodeEntryPresenter presenter = new CodeEntryPresenter(container.context);
                // A deep link's code, which arrives before the view: shown and submitted once it attaches.
                presenter.pendingCode = code;
                return presenter;
            }
            case 22:{
                Container container = (CodeEntryScreen) firstArg;
                SavedPlace place = (SavedPlace) secondArg;
                PlaceEditPresenter presenter = new PlaceEditPresenter(container.context, place.place, false);
                presenter.placeId = place.id;
                presenter.customName = place.customName;
                // The place name comes from the waypoint's address, null when there is no address;
                // the saved id and custom name are copied over as well.
                Address address = presenter.waypoint.address;
                presenter.placeName = address != null ? address.name : null;
                presenter.transitionDirection = bottom;
                return presenter;
            }
            default:{
                // Every factoryType not matched above, negative or above 22, builds the quantity
                // picker.
                Container container = (CodeEntryScreen) firstArg;
                QuantityRequest request = (QuantityRequest) secondArg;
                BaseScreenController screen = new QuantityPickerPresenter(container.context, request);
                screen.transitionDirection = left;
                return screen;
            }
        }
    }
}
