/*
 * Drives one of three screens from a single presenter class, chosen by the kind given at
 * construction: a phone code picker (0), an operation choice screen (1) and a profile editor (any
 * other value). The base presenter calls createDelegate to build the screen's view state and
 * createStream to turn that state's UI events into typed actions. Both run before the kind field
 * is set, so they read the kind through a thread-local. Incoming events then reach
 * injectComponent, which updates the same delegate's presenters or opens dialogs, and the extra
 * field carries per-kind state shared between these steps.
 */
package app.screen2;

import Sh.l;

import app.accounts.RequestHelper;

import app.actions.ImageAction;
import app.intents.AppUpdateState;
import app.actions.PhoneCodeAction;

import app.activity.ActivityFieldExtractor;

import app.api2.ProfileUpdateResult;

import app.contracts.Releasable;

import app.binding.ServiceSupplier;

import app.broadcast.ValueCombiner;

import app.checkout.flow.BaseScreenPresenter;
import app.checkout.flow.PhotoSource;
import app.checkout.flow.ScreenListener;

import app.contracts.AccountErrorState;
import app.contracts.OperationEvent;
import app.actions.InfoScreenAction;
import app.actions.ScreenTexts;
import app.contracts.PhoneCodeEvent;
import app.contracts.PhoneCodeEventType;
import app.contracts.PhoneCodeSelection;
import app.events2.ProfileEvent;
import app.contracts.UserInfoState;
import app.view.ViewAction;

import app.delivery.DeliveryRecord;

import app.dialog.DialogAction;

import app.dialogs.DialogFactory;

import app.dispatch5.SwitchAdapter;

import app.document.CrashReportHandler;
import document.DocumentMapper;

import app.events3.ButtonSpec;
import app.events3.ButtonStyle;

import app.flow.BinaryFactory;

import app.flow2.AppMode;
import app.flow2.OperationMapper;
import app.flow2.OperationScreenState;

import app.icons.IconResourceMapper;

import app.util6.JsonHelper;

import app.localization.MessageSource;

import app.map.overlay2.DialogPresenter;
import app.map.overlay2.LoadingPresenter;
import app.map.overlay2.TextState;

import app.messages.ContactType;
import app.messages.OrderBlockReason;

import app.notices.Notice;

import app.operations.OperationType;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.payment4.PhoneNumberResult;

import app.phone2.ResourceImageSource;
import app.phone2.PhoneCode;

import app.presentation.order.DefaultValueFactory;

import app.presenter3.BaseDataPresenter;
import app.presenter3.CardPresenter;
import app.presenter3.DialogHost;
import app.presenter3.HeaderListController;
import app.presenter3.ImagePresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

import app.profile.ProfileScreenState;
import app.profile.ProfileTextCallback;
import app.providers.ProviderFactory;

import app.proto.ActionSupplier;
import app.proto.LinkState;
import app.proto.PendingAction;
import app.proto.SimpleState;
import app.proto.SimpleStateBuilder;

import app.repository.SendCodeRunner;

import app.ride.ui.ReferralCommand;
import app.ride.ui.EnumPayloadEvent;
import app.ride.ui.TextWithFlag;

import app.ride2.RideSession;

import app.screen.EventSupplier;
import app.screen.FieldExtractor;

import app.screen3.StopFieldSelector;

import app.strings.PlaceStrings;

import app.strings.TextFormatter;

import app.toolbar.ToolbarScreenState;

import ui.event.ReferralAction;

import app.enums.EnumIndex;

import app.util4.ServerClock;
import app.util4.SimpleEntry;

import fi.H_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import locale.MoneyFormatter;
import locale.NumberFormatter;

import locale.plural.PluralRules;

/**
 * Each of the three overrides switches on the kind and casts delegate to that kind's state class,
 * so the kind and the state built for it must always agree; a mismatch throws ClassCastException
 * at the first cast.
 */
public final class StateStore extends BaseScreenPresenter {
    // 0: phone code selection, 1: operation screen, otherwise: profile editing
    public final int kind;
    /**
     * Per-kind value with no fixed type. The phone constructor stores its PhoneNumberResult here.
     * The operation screen replaces it with a fresh HashMap from MappedPresenter to OperationType
     * on each operation list. The profile branch casts it to ServerClock when it shows a delivery
     * dialog. A value of the wrong type for the current kind makes the matching cast throw.
     */
    public Object extra;

    /**
     * The kind of the store being built on this thread: the base constructor builds the state and
     * the stream (createDelegate, createStream) before this class's own fields are set, so those
     * read the kind from here until the constructor has set it.
     */
    private static final ThreadLocal<Integer> CONSTRUCTING = new ThreadLocal<>();

    /**
     * Java allows no statement before super(...), so the kind is stored as a side effect of
     * computing the superclass argument; the bundle itself is returned unchanged.
     */
    private static ServiceBundle constructing(ServiceBundle serviceBundle, int kind) {
        CONSTRUCTING.set(kind);
        return serviceBundle;
    }

    /**
     * While a constructor on this thread is still inside super, this returns the thread-local
     * kind; afterwards it returns the final field. Reading the field during super would see the
     * int default 0 for every store, so a profile store would build phone picker state.
     */
    private int kindNow() {
        Integer building = CONSTRUCTING.get();
        return building != null ? building : kind;
    }

    /**
     * The order is needed: the kind is published before super, assigned once super returns, then
     * removed so a later store built on the same thread does not pick it up.
     */
    public StateStore(ServiceBundle serviceBundle, int kind) {
        super(constructing(serviceBundle, kind));
        this.kind = kind;
        CONSTRUCTING.remove();
    }

    /**
     * Each branch creates a RequestHelper over the delegate's presenters, ties each view event
     * source to an action constant and merges the results into one stream. It casts delegate to
     * the current kind's state class, so it relies on createDelegate having already run for that
     * same kind.
     */
    @Override
    public final app.rx.Observable2 createStream() {
        switch (kindNow()) {
            case 0:
                // The close button goes through subscribeTimed and the search field through
                // subscribeEvent. List selections also pass through FieldExtractor(9) before they
                // become PHONE_CODE_SELECTED.
                RequestHelper requestHelper = new RequestHelper(this, new BinaryFactory(10));
                PhoneCodeScreenState phoneState = (PhoneCodeScreenState) delegate;
                requestHelper.subscribeTimed(phoneState.closeButton, PhoneCodeAction.EXIT);
                requestHelper.subscribeEvent(phoneState.searchField, PhoneCodeAction.SEARCH_TEXT_CHANGED);
                ri.h_2 codeSelections = phoneState.codeList.selections;
                requestHelper.subscribeWithMapper(codeSelections, PhoneCodeAction.PHONE_CODE_SELECTED, new FieldExtractor(9));
                return requestHelper.mergeAll();
            case 1:
                RequestHelper requestHelper2 = new RequestHelper(this, new BinaryFactory(20));
                OperationScreenState operationScreenState = (OperationScreenState) delegate;
                // The primary option is the only source this branch subscribes through
                // subscribeTimed, and it becomes AppUpdateState.BACK_CLICKED.
                requestHelper2.subscribeTimed(operationScreenState.primaryOption, AppUpdateState.BACK_CLICKED);
                app.subjects.EventSubject reviewEvents = operationScreenState.reviewState.events;
                // Calling getClass() throws NullPointerException while the stream is being created
                // if the review state has no event source, instead of failing later inside the
                // chain; the same check appears before each chain below.
                reviewEvents.getClass();
                // Review, chosen and default operation events each get their own OperationMapper
                // index (0, 1 and 2), passing this store in. The review chain adds a
                // DocumentMapper(14) stage after the mapper, and each chain is registered with the
                // helper through addDisposable.
                requestHelper2.addDisposable(Z2.g_2.v(new H_2(Z2.g_2.v(new fi.w_2(reviewEvents, new OperationMapper(this, 0), Xh.f_2.d, Xh.f_2.c)), new DocumentMapper(14), 3)));
                requestHelper2.addDisposable(Z2.g_2.v(new H_2(operationScreenState.chosenOperation.events, new OperationMapper(this, 1), 3)));
                requestHelper2.addDisposable(Z2.g_2.v(new H_2(operationScreenState.defaultOperation.events, new OperationMapper(this, 2), 3)));
                return requestHelper2.mergeAll();
            default:
                // Buttons use subscribeTimed. Each text field is subscribed twice: once for its
                // text changes through a ProfileTextCallback, and once for its editor events
                // through a separate chain added as a disposable.
                RequestHelper requestHelper3 = new RequestHelper(this, new BinaryFactory(27));
                ProfileScreenState profileState = (ProfileScreenState) delegate;
                requestHelper3.subscribeTimed(profileState.closeButton, ImageAction.EXIT);
                requestHelper3.subscribeTimed(profileState.saveButton, ImageAction.SAVE);
                // Both the avatar image and the avatar button emit EDIT_AVATAR, so a tap on either
                // one produces the same action.
                requestHelper3.subscribeTimed(profileState.avatarView, ImageAction.EDIT_AVATAR);
                requestHelper3.subscribeTimed(profileState.avatarButton, ImageAction.EDIT_AVATAR);
                // The ProfileTextCallback indexes in use are 2 for the name, 3 for the phone, 0
                // for the email, 1 for the emergency phone and 4 for the referral code; each field
                // passes a different index.
                requestHelper3.subscribeWithRunnable(profileState.nameField, ImageAction.NAME_CHANGED, new ProfileTextCallback(this, 2));
                TextPresenter textPresenter = profileState.nameField;
                ri.h_2 nameEvents = textPresenter.editorEvents;
                nameEvents.getClass();
                // The name editor events pass through CrashReportHandler(19) and then
                // DocumentMapper(19). The other chains use different pairs: phone uses
                // CrashReportHandler(17) then DocumentMapper(17); email uses SwitchAdapter(18)
                // then CrashReportHandler(18); emergency phone uses DocumentMapper(18) then
                // SwitchAdapter(19).
                requestHelper3.addDisposable(Z2.g_2.v(new H_2(Z2.g_2.v(new fi.d_2(nameEvents, new CrashReportHandler(19), 5)), new DocumentMapper(19), 3)));
                requestHelper3.subscribeTimed(profileState.regionButton, ImageAction.SELECT_REGION);
                requestHelper3.subscribeWithRunnable(profileState.phoneField, ImageAction.NATIONAL_NUMBER_CHANGED, new ProfileTextCallback(this, 3));
                TextPresenter textPresenter2 = profileState.phoneField;
                ri.h_2 phoneEvents = textPresenter2.editorEvents;
                phoneEvents.getClass();
                requestHelper3.addDisposable(Z2.g_2.v(new H_2(Z2.g_2.v(new fi.d_2(phoneEvents, new CrashReportHandler(17), 5)), new DocumentMapper(17), 3)));
                requestHelper3.subscribeWithRunnable(profileState.emailField, ImageAction.EMAIL_CHANGED, new ProfileTextCallback(this, 0));
                TextPresenter textPresenter3 = profileState.emailField;
                ri.h_2 emailEvents = textPresenter3.editorEvents;
                emailEvents.getClass();
                requestHelper3.addDisposable(Z2.g_2.v(new H_2(Z2.g_2.v(new fi.d_2(emailEvents, new SwitchAdapter(18), 5)), new CrashReportHandler(18), 3)));
                requestHelper3.subscribeTimed(profileState.emergencyRegionButton, ImageAction.SELECT_EMERGENCY_REGION);
                requestHelper3.subscribeWithRunnable(profileState.emergencyPhoneField, ImageAction.EMERGENCY_NATIONAL_NUMBER_CHANGED, new ProfileTextCallback(this, 1));
                TextPresenter textPresenter4 = profileState.emergencyPhoneField;
                ri.h_2 emergencyPhoneEvents = textPresenter4.editorEvents;
                emergencyPhoneEvents.getClass();
                requestHelper3.addDisposable(Z2.g_2.v(new H_2(Z2.g_2.v(new fi.d_2(emergencyPhoneEvents, new DocumentMapper(18), 5)), new SwitchAdapter(19), 3)));
                requestHelper3.subscribeTimed(profileState.deleteAccountButton, ImageAction.DELETE_ACCOUNT);
                requestHelper3.subscribeTimed(profileState.logoutButton, ImageAction.LOGOUT_REQUESTED);
                // Picked images become SET_IMAGE after ProviderFactory(13) maps them.
                requestHelper3.subscribeWithMapper(profileState.imagePicker.imageEvents, ImageAction.SET_IMAGE, new ProviderFactory(13));
                // The dialog presenter's event source is registered with the same helper as the
                // other profile sources.
                requestHelper3.addDisposable(profileState.dialogs.events);
                app.rx.Observable2 mergeAll = requestHelper3.mergeAll();
                // The referral code field emits a ReferralAction, not an ImageAction. It therefore
                // gets a second helper, built with ValueCombiner(27) instead of BinaryFactory(27),
                // and the two merged streams are merged once more.
                RequestHelper requestHelper4 = new RequestHelper(this, new ValueCombiner(27));
                requestHelper4.subscribeWithRunnable(profileState.referralCodeField, ReferralAction.REFERRAL_CODE_CHANGED, new ProfileTextCallback(this, 4));
                return app.rx.Observable2.merge(mergeAll, requestHelper4.mergeAll());
        }
    }

    /**
     * Builds the view state for the current kind and creates one presenter per widget, each given
     * an extractor object with its own number. Visibility defaults are set here, so widgets that
     * wait for later data start hidden.
     */
    @Override
    public final BaseDataPresenter createDelegate() {
        switch (kindNow()) {
            case 0:
                PhoneCodeScreenState phoneState = new PhoneCodeScreenState(this);
                // The search pattern caps input at 32 characters. It accepts either an optional
                // plus with up to three digits, such as "+44" but not "+1234", or letters in which
                // spaces, dots, apostrophes, hyphens, brackets and ampersands may appear, with
                // lookbehinds limiting which separators may follow one another; "New York"
                // matches. An empty string matches through the digit branch.
                phoneState.searchField = new TextPresenter(phoneState, new FieldExtractor(7), "^(?=.{0,32}$)(\\+?\\d{0,3}|[\\p{L}]+(((?<![ '(])[ ])?((?<![ \\.'\\-()&])[\\.')])?((?<![\\.'\\-()&])([\\-(&]))?[\\p{L}]*)*)$");
                phoneState.codeList = new HeaderListController(phoneState, new FieldExtractor(8));
                return phoneState;
            case 1:
                OperationScreenState operationScreenState = new OperationScreenState(this);
                operationScreenState.primaryOption = new MappedPresenter(operationScreenState, new ActivityFieldExtractor(10));
                operationScreenState.firstOption = new ValuePresenter(operationScreenState, new ActivityFieldExtractor(11));
                operationScreenState.secondOption = new ValuePresenter(operationScreenState, new ActivityFieldExtractor(12));
                operationScreenState.thirdOption = new ValuePresenter(operationScreenState, new ActivityFieldExtractor(13));
                operationScreenState.statusSelector = new ProgressPresenter(operationScreenState, new ActivityFieldExtractor(14));
                operationScreenState.selectedItem = new ViewPresenter(operationScreenState, new ActivityFieldExtractor(15));
                // The review presenter gets FALSE as its content before it is stored, so it starts
                // with a defined Boolean and not with no content.
                ProgressPresenter progressPresenter = new ProgressPresenter(operationScreenState, new ActivityFieldExtractor(16));
                progressPresenter.setContent(Boolean.FALSE);
                operationScreenState.reviewState = progressPresenter;
                operationScreenState.confirmButton = new ValuePresenter(operationScreenState, new ActivityFieldExtractor(17));
                operationScreenState.chosenOperation = new MappedPresenter(operationScreenState, new ActivityFieldExtractor(18));
                operationScreenState.defaultOperation = new MappedPresenter(operationScreenState, new ActivityFieldExtractor(19));
                // The buttons and the time line show once an operation list or a time text fills them.
                operationScreenState.thirdOption.setVisible(false);
                operationScreenState.chosenOperation.setVisible(false);
                operationScreenState.defaultOperation.setVisible(false);
                return operationScreenState;
            default:
                ProfileScreenState profileState = new ProfileScreenState(this);
                // The referral code field and the referral info are built first and are the only
                // profile widgets hidden here. ReferralCommand 0 later sets the field's visibility
                // from its flag.
                TextPresenter createMapped = profileState.createMapped(new StopFieldSelector(25));
                profileState.referralCodeField = createMapped;
                ValuePresenter valuePresenter = new ValuePresenter(profileState, new ProviderFactory(12));
                profileState.referralInfo = valuePresenter;
                profileState.avatarView = new CardPresenter(profileState, new StopFieldSelector(26));
                profileState.avatarButton = new MappedPresenter(profileState, new StopFieldSelector(27));
                profileState.statusText = new ValuePresenter(profileState, new StopFieldSelector(28));
                profileState.regionButton = new MappedPresenter(profileState, new StopFieldSelector(29));
                // The region flags are ListPresenters; ViewAction 12 and 16 put a PhoneCode icon
                // into them, or null when no code is chosen.
                profileState.regionFlag = new ListPresenter(profileState, new ProviderFactory(0));
                // The four editable fields come from createMapped and are TextPresenters, so
                // createStream can subscribe to their editorEvents.
                profileState.phoneField = profileState.createMapped(new ProviderFactory(1));
                profileState.nameField = profileState.createMapped(new ProviderFactory(2));
                profileState.emailField = profileState.createMapped(new ProviderFactory(3));
                profileState.emergencyRegionButton = new MappedPresenter(profileState, new ProviderFactory(4));
                profileState.emergencyRegionFlag = new ListPresenter(profileState, new ProviderFactory(5));
                profileState.emergencyPhoneField = profileState.createMapped(new ProviderFactory(6));
                profileState.emergencySection = new ViewPresenter(profileState, new ProviderFactory(7));
                profileState.deleteAccountButton = new MappedPresenter(profileState, new ProviderFactory(8));
                new MappedPresenter(profileState, new ProviderFactory(9));
                profileState.logoutButton = new MappedPresenter(profileState, new ProviderFactory(10));
                profileState.imagePicker = new ImagePresenter(profileState, new ProviderFactory(11));
                valuePresenter.setVisible(false);
                createMapped.setVisible(false);
                return profileState;
        }
    }

    /**
     * Casts the event to the kind's event type, takes its enum type and payload, and branches on
     * the enum's ordinal, so reordering any of these enums changes which branch runs. Ordinals
     * without a case return with no effect. Unlike the two factory methods, it reads the kind
     * field, which holds its value once construction has finished.
     */
    @Override
    public final void injectComponent(TypedValue2 event) {
        switch (kind) {
            case 0:
                // Only ordinal 0 (query text) and ordinal 1 (code selection) act. Both push into
                // subjects on the PhoneNumberResult held in extra, which the phone constructor
                // subscribed to.
                TypedValue2 phoneCodeEvent = (PhoneCodeEvent) event;
                PhoneNumberResult phoneNumberResult = (PhoneNumberResult) this.extra;
                Enum type = phoneCodeEvent.type;
                Object payload = phoneCodeEvent.payload;
                int ordinal = ((PhoneCodeEventType) type).ordinal();
                if (ordinal == 0) {
                    // A null query becomes Optional.empty, and the two FieldExtractor steps run
                    // only on a present value. An empty Optional therefore reaches queries just
                    // like the initial empty value the constructor starts with.
                    phoneNumberResult.queries.onNext(Optional.ofNullable((String) payload).map(new FieldExtractor(11)).map(new FieldExtractor(12)));
                    return;
                }
                if (ordinal != 1) {
                    return;
                }
                PhoneCodeSelection selection = (PhoneCodeSelection) payload;
                List codes = selection.codes;
                String selectedCode = selection.selectedCode;
                // The codes list and the chosen code travel together as one SimpleEntry, so the
                // lookup chain receives both at once.
                phoneNumberResult.selections.onNext(new SimpleEntry(codes, selectedCode));
                return;
            case 1:
                TypedValue2 operationEvent = (OperationEvent) event;
                Enum operationType = operationEvent.type;
                Object operationPayload = operationEvent.payload;
                int ordinal2 = ((InfoScreenAction) operationType).ordinal();
                // settings supplies the localized strings through getStore(). visible starts false
                // and is raised only by the cases that check a value for null.
                RideSession rideSession = this.settings;
                BaseDataPresenter baseDataPresenter = this.delegate;
                boolean visible = false;
                switch (ordinal2) {
                    case 0:
                        ScreenTexts operationInfo = (ScreenTexts) operationPayload;
                        PlaceStrings store = rideSession.getStore();
                        // Source ordinal 1 swaps in the store's default title and subtitle; any
                        // other source uses the payload's own. For example, a payload with source
                        // ordinal 0, a title and a null subtitle shows only firstOption and hides
                        // secondOption.
                        SimpleEntry simpleEntry = EnumIndex.ordinal(operationInfo.source) != 1 ? new SimpleEntry(operationInfo.title, operationInfo.subtitle) : new SimpleEntry(store.defaultOperationTitle(), store.defaultOperationSubtitle());
                        OperationScreenState operationScreenState = (OperationScreenState) baseDataPresenter;
                        TextState textState = operationScreenState.firstOption;
                        ValuePresenter valuePresenter = operationScreenState.secondOption;
                        Object key = simpleEntry.key;
                        textState.setContent((String) key);
                        operationScreenState.firstOption.setVisible(key != null);
                        valuePresenter.setContent((String) simpleEntry.value);
                        if (simpleEntry.value != null) {
                            visible = true;
                        }
                        valuePresenter.setVisible(visible);
                        return;
                    case 1:
                        ViewPresenter viewPresenter = ((OperationScreenState) baseDataPresenter).selectedItem;
                        // getClass() throws NullPointerException on a null Boolean before setFlagA
                        // receives it; the same check comes before each flag update below.
                        Boolean bool = (Boolean) operationPayload;
                        bool.getClass();
                        viewPresenter.setFlagA(bool);
                        return;
                    case 2:
                        List<OperationType> operationTypes = (List) operationPayload;
                        // A null list is ignored and leaves the earlier map and slots as they
                        // were.
                        if (operationTypes == null) {
                            return;
                        }
                        // Each list replaces extra with a new map, so no entry from an earlier
                        // list remains.
                        this.extra = new HashMap();
                        // A single type uses only chosenOperation; any other count uses
                        // defaultOperation at index 0 and chosenOperation at index 1. Both are
                        // hidden first, so a slot not filled below stays hidden.
                        List asList = operationTypes.size() == 1 ? Collections.singletonList(((OperationScreenState) baseDataPresenter).chosenOperation) : Arrays.asList(((OperationScreenState) baseDataPresenter).defaultOperation, ((OperationScreenState) baseDataPresenter).chosenOperation);
                        ((OperationScreenState) baseDataPresenter).chosenOperation.setVisible(false);
                        ((OperationScreenState) baseDataPresenter).defaultOperation.setVisible(false);
                        // Fill the available slots from the last operation type backwards
                        for (int size = operationTypes.size() - 1; size >= 0; size--) {
                            // Only indices below the slot count are filled, so at most two types
                            // are shown. For [A, B, C], index 2 is skipped, B goes to
                            // chosenOperation and A to defaultOperation. For [A] alone, A goes to
                            // chosenOperation. An empty list leaves both slots hidden and the map
                            // empty.
                            if (asList.size() > size) {
                                OperationType operationTypeValue = operationTypes.get(size);
                                String label = null;
                                // EnumIndex 1 and 2 share one name; an ordinal without a case
                                // leaves the label null, which hides that slot but still records
                                // it in the map.
                                switch (operationTypeValue.ordinal()) {
                                    case 0:
                                        label = rideSession.getStore().firstOperationTypeName();
                                        break;
                                    case 1:
                                    case 2:
                                        label = rideSession.getStore().secondOperationTypeName();
                                        break;
                                    case 3:
                                        label = rideSession.getStore().thirdOperationTypeName();
                                        break;
                                    case 4:
                                        label = rideSession.getStore().fourthOperationTypeName();
                                        break;
                                    case 5:
                                        label = rideSession.getStore().fifthOperationTypeName();
                                        break;
                                    case 6:
                                        label = rideSession.getStore().sixthOperationTypeName();
                                        break;
                                    case 7:
                                        label = rideSession.getStore().seventhOperationTypeName();
                                        break;
                                    case 8:
                                        label = rideSession.getStore().eighthOperationTypeName();
                                        break;
                                    case 9:
                                        label = rideSession.getStore().ninthOperationTypeName();
                                        break;
                                }
                                ((MappedPresenter) asList.get(size)).setVisible(label != null);
                                ((MappedPresenter) asList.get(size)).setContent(label);
                                ((HashMap) this.extra).put((MappedPresenter) asList.get(size), operationTypeValue);
                            }
                        }
                        return;
                    case 3:
                        String thirdText = (String) operationPayload;
                        OperationScreenState operationScreenState2 = (OperationScreenState) baseDataPresenter;
                        // The third line's text and visibility follow the payload: a null string
                        // clears the text and hides the line.
                        operationScreenState2.thirdOption.setContent(thirdText);
                        ValuePresenter valuePresenter2 = operationScreenState2.thirdOption;
                        if (thirdText != null) {
                            visible = true;
                        }
                        valuePresenter2.setVisible(visible);
                        return;
                    case 4:
                        Boolean bool2 = (Boolean) operationPayload;
                        bool2.getClass();
                        OperationScreenState operationScreenState3 = (OperationScreenState) baseDataPresenter;
                        // The review state and the confirm button always receive the same flag.
                        operationScreenState3.reviewState.setFlagA(bool2);
                        operationScreenState3.confirmButton.setFlagA(bool2);
                        return;
                    case 5:
                        OperationScreenState operationScreenState4 = (OperationScreenState) baseDataPresenter;
                        // EnumIndex 5 and 6 set the mode shown in the status selector and make it
                        // visible; neither ever hides it.
                        operationScreenState4.statusSelector.setContent(AppMode.DEMO_MODE_ENABLED);
                        operationScreenState4.statusSelector.setVisible(true);
                        return;
                    case 6:
                        OperationScreenState operationScreenState5 = (OperationScreenState) baseDataPresenter;
                        operationScreenState5.statusSelector.setContent(AppMode.PROD_MODE_ENABLED);
                        operationScreenState5.statusSelector.setVisible(true);
                        return;
                    default:
                        return;
                }
            default:
                // Profile events carry a ViewAction. CUSTOM is checked before the ordinal switch
                // because its payload is a nested EnumPayloadEvent, whose ReferralCommand type
                // selects one of five referral or dialog actions.
                TypedValue2 profileEvent = (ProfileEvent) event;
                Enum profileType = profileEvent.type;
                Object profilePayload = profileEvent.payload;
                // primaryStyle is the style of every single-button dialog in this branch, and
                // preferences resolves icon names such as CROSS and DIALOG_ATTENTION.
                ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                RideSession rideSession2 = this.settings;
                IconResourceMapper iconResourceMapper = this.preferences;
                BaseDataPresenter baseDataPresenter2 = this.delegate;
                if (profileType == ViewAction.CUSTOM) {
                    TypedValue2 referralEvent = (EnumPayloadEvent) profilePayload;
                    Enum commandType = referralEvent.type;
                    Object commandPayload = referralEvent.payload;
                    switch (((ReferralCommand) commandType).ordinal()) {
                        case 0:
                            TextWithFlag textWithFlag = (TextWithFlag) commandPayload;
                            ProfileScreenState profileState = (ProfileScreenState) baseDataPresenter2;
                            // The code text is set and the field is shown or hidden by the flag in
                            // one step; a true flag undoes the hidden default from createDelegate.
                            profileState.referralCodeField.setValue(textWithFlag.text);
                            profileState.referralCodeField.setVisible(textWithFlag.flag);
                            return;
                        case 1:
                            DeliveryRecord deliveryRecord = (DeliveryRecord) commandPayload;
                            DialogPresenter deliveryDialogs = ((ProfileScreenState) baseDataPresenter2).dialogs;
                            // DialogFactory builds the delivery dialog from the record, message
                            // source, store, both formatters, plural rules, icon mapper and the
                            // current time from the ServerClock in extra. extra must hold a
                            // ServerClock here, or the cast throws.
                            MessageSource resolveProvider = rideSession2.resolveProvider(null);
                            PlaceStrings store2 = rideSession2.getStore();
                            MoneyFormatter gateway = rideSession2.getGateway();
                            NumberFormatter tracker = rideSession2.getTracker();
                            PluralRules pluralRules = pluralRules();
                            DefaultValueFactory defaultValueFactory = new DefaultValueFactory(17);
                            long currentTime = ((ServerClock) this.extra).currentTime();
                            deliveryDialogs.show(DialogFactory.deliveryDialog(deliveryRecord, resolveProvider, store2, gateway, tracker, pluralRules, iconResourceMapper, defaultValueFactory, currentTime));
                            return;
                        case 2:
                            String messageKey = (String) commandPayload;
                            DialogHost messageHost = ((ProfileScreenState) baseDataPresenter2).dialogs;
                            DefaultValueFactory defaultValueFactory2 = new DefaultValueFactory(15);
                            String okText = rideSession2.getStore().okText();
                            ButtonSpec okSpec = new ButtonSpec(okText, primaryStyle);
                            DialogAction okAction = new DialogAction(defaultValueFactory2, okSpec);
                            // The message key is resolved through the message source, and
                            // showMessage receives a null title with a single OK button.
                            MessageSource provider = rideSession2.resolveProvider(null);
                            String message = provider.messageFor(messageKey);
                            TextFormatter.showMessage(null, message, okAction, messageHost);
                            return;
                        case 3:
                            DialogPresenter attentionDialogs = ((ProfileScreenState) baseDataPresenter2).dialogs;
                            ArrayList arrayList = new ArrayList();
                            // The dismiss action has an empty label and is passed separately from
                            // the listed buttons. The list holds the secondary action button first
                            // and the primary cancel button second. All ActionSupplier instances
                            // in this method use 0.
                            ActionSupplier actionSupplier = new ActionSupplier(0);
                            ButtonSpec emptySpec = new ButtonSpec("", primaryStyle);
                            DialogAction dismissAction = new DialogAction(actionSupplier, emptySpec);
                            ResourceImageSource attentionIcon = iconResourceMapper.resolveIcon("DIALOG_ATTENTION");
                            String attentionTitle = rideSession2.getResolver().attentionTitle();
                            String attentionMessage = rideSession2.getResolver().attentionMessage();
                            DefaultValueFactory defaultValueFactory3 = new DefaultValueFactory(16);
                            String attentionActionText = rideSession2.getStore().attentionActionText();
                            ButtonSpec secondarySpec = new ButtonSpec(attentionActionText, ButtonStyle.SECONDARY);
                            arrayList.add(new DialogAction(defaultValueFactory3, secondarySpec));
                            ActionSupplier actionSupplier2 = new ActionSupplier(0);
                            String cancelText = rideSession2.getStore().cancelText();
                            ButtonSpec cancelSpec = new ButtonSpec(cancelText, primaryStyle);
                            arrayList.add(new DialogAction(actionSupplier2, cancelSpec));
                            if (arrayList.size() == 0) {
                                throw new RuntimeException("SelectionDialog should have at least one action to select");
                            }
                            attentionDialogs.show(new PendingAction(attentionIcon, attentionTitle, attentionMessage, null, arrayList, dismissAction));
                            return;
                        case 4:
                            OrderBlockReason orderBlockReason = (OrderBlockReason) commandPayload;
                            DialogHost blockHost = ((ProfileScreenState) baseDataPresenter2).dialogs;
                            ActionSupplier actionSupplier3 = new ActionSupplier(0);
                            String blockOkText = rideSession2.getStore().okText();
                            ButtonSpec blockOkSpec = new ButtonSpec(blockOkText, primaryStyle);
                            DialogAction blockOkAction = new DialogAction(actionSupplier3, blockOkSpec);
                            String blockTitle = rideSession2.getStore().orderBlockedTitle();
                            PlaceStrings blockStrings = rideSession2.getStore();
                            // A null reason or an ordinal above 1 gives orderBlockedMessage.
                            // Ordinal 0 gives firstBlockReasonText from the store, and ordinal 1
                            // gives secondBlockReasonText from the resolver rather than the store.
                            String blockMessage = orderBlockReason == null ? blockStrings.orderBlockedMessage() : orderBlockReason.ordinal() != 0 ? orderBlockReason.ordinal() != 1 ? rideSession2.getStore().orderBlockedMessage() : rideSession2.getResolver().secondBlockReasonText() : rideSession2.getStore().firstBlockReasonText();
                            TextFormatter.showMessage(blockTitle, blockMessage, blockOkAction, blockHost);
                            return;
                        default:
                            return;
                    }
                }
                switch (((ViewAction) profileType).ordinal()) {
                    case 0:
                        ViewPresenter viewPresenter2 = ((ProfileScreenState) baseDataPresenter2).closeButton;
                        Boolean bool3 = (Boolean) profilePayload;
                        bool3.getClass();
                        viewPresenter2.setFlagA(bool3);
                        return;
                    case 1:
                        ToolbarScreenState toolbarState = (ProfileScreenState) baseDataPresenter2;
                        TextState closeButton = toolbarState.closeButton;
                        Boolean bool4 = (Boolean) profilePayload;
                        // True shows a cross with the close description, and false shows a left
                        // arrow with the back description. A null payload throws when it is
                        // unboxed.
                        closeButton.setContent(iconResourceMapper.resolveIcon(bool4.booleanValue() ? "CROSS" : "ARROW_LEFT"));
                        toolbarState.closeButton.setContentDescription(bool4.booleanValue() ? rideSession2.getStore().closeDescription() : rideSession2.getStore().backDescription());
                        return;
                    case 2:
                        ProfileScreenState profileState3 = (ProfileScreenState) baseDataPresenter2;
                        ViewPresenter viewPresenter3 = profileState3.referralInfo;
                        Boolean bool5 = (Boolean) profilePayload;
                        bool5.getClass();
                        viewPresenter3.setFlagA(bool5);
                        // The referral info text is set again from the store on every such event,
                        // whatever the flag is.
                        profileState3.referralInfo.setContent(rideSession2.getStore().referralInfoText());
                        return;
                    case 3:
                        UserInfoState userInfoState = (UserInfoState) profilePayload;
                        ProfileScreenState profileState4 = (ProfileScreenState) baseDataPresenter2;
                        TextPresenter textPresenter = profileState4.nameField;
                        TextState textState3 = profileState4.avatarButton;
                        TextPresenter textPresenter2 = profileState4.emailField;
                        String name = userInfoState.name;
                        Releasable releasable = userInfoState.avatar;
                        // The name and email get the account's values and updateTexts(null), the
                        // same call that cases 20 to 23 make with an error text. The avatar button
                        // label then depends on the avatar: the add text when it is null, the
                        // change text otherwise.
                        textPresenter.setValue(name);
                        profileState4.nameField.updateTexts(null);
                        textPresenter2.setValue(userInfoState.email);
                        textPresenter2.updateTexts(null);
                        profileState4.avatarView.setContent(releasable);
                        if (releasable == null) {
                            textState3.setContent(rideSession2.getStore().addAvatarText());
                            return;
                        } else {
                            textState3.setContent(rideSession2.getStore().changeAvatarText());
                            return;
                        }
                    case 4:
                        Boolean bool6 = (Boolean) profilePayload;
                        bool6.getClass();
                        ProfileScreenState profileState5 = (ProfileScreenState) baseDataPresenter2;
                        profileState5.statusText.setFlagA(bool6);
                        // The status text has content only while the flag is true; false sets its
                        // content to null.
                        profileState5.statusText.setContent(bool6.booleanValue() ? rideSession2.getStore().statusNoticeText() : null);
                        return;
                    case 5:
                        AccountErrorState accountErrorState = (AccountErrorState) profilePayload;
                        ProfileUpdateResult profileUpdateResult = accountErrorState.result;
                        ContactType contactType = accountErrorState.contactType;
                        // The result ordinal routes the error: 1, 3 and 12 go to the phone field,
                        // 4, 5 and 13 to the email field, 18 to the name field, and the other
                        // listed values to a dialog with one acknowledge button. Ordinal 0 and
                        // unlisted ordinals such as 20 do nothing. Every route takes its text from
                        // JsonHelper.getFieldValueByType with the store, result and contact type.
                        switch (profileUpdateResult.ordinal()) {
                            case 1:
                            case 3:
                            case 12:
                                ((ProfileScreenState) baseDataPresenter2).phoneField.updateTexts(JsonHelper.getFieldValueByType(rideSession2.getStore(), profileUpdateResult, contactType));
                                return;
                            case 2:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 19:
                                DialogPresenter errorDialogs = ((ProfileScreenState) baseDataPresenter2).dialogs;
                                ActionSupplier actionSupplier4 = new ActionSupplier(0);
                                String acknowledgeText = rideSession2.getStore().acknowledgeText();
                                ButtonSpec acknowledgeSpec = new ButtonSpec(acknowledgeText, primaryStyle);
                                DialogAction acknowledgeAction = new DialogAction(actionSupplier4, acknowledgeSpec);
                                String errorText = JsonHelper.getFieldValueByType(rideSession2.getStore(), profileUpdateResult, contactType);
                                LinkState linkState = new LinkState(null, errorText, acknowledgeAction);
                                errorDialogs.show(linkState);
                                return;
                            case 4:
                            case 5:
                            case 13:
                                ((ProfileScreenState) baseDataPresenter2).emailField.updateTexts(JsonHelper.getFieldValueByType(rideSession2.getStore(), profileUpdateResult, contactType));
                                return;
                            case 18:
                                ((ProfileScreenState) baseDataPresenter2).nameField.updateTexts(JsonHelper.getFieldValueByType(rideSession2.getStore(), profileUpdateResult, contactType));
                                return;
                            default:
                                return;
                        }
                    case 6:
                        PlaceStrings store3 = rideSession2.getStore();
                        DialogPresenter confirmDialogs = ((ProfileScreenState) baseDataPresenter2).dialogs;
                        // The confirm dialog's positive button emits EventSupplier(22), and its
                        // negative cancel button uses ActionSupplier(0).
                        SimpleStateBuilder simpleStateBuilder = new SimpleStateBuilder(0);
                        simpleStateBuilder.setNegative(new ActionSupplier(0), store3.cancelText());
                        simpleStateBuilder.title = store3.confirmDialogTitle();
                        simpleStateBuilder.message = store3.confirmDialogMessage();
                        simpleStateBuilder.setPositive(new EventSupplier(22), store3.confirmDialogAction());
                        confirmDialogs.show(simpleStateBuilder.build());
                        return;
                    case 7:
                        PlaceStrings store4 = rideSession2.getStore();
                        DialogPresenter infoDialogs = ((ProfileScreenState) baseDataPresenter2).dialogs;
                        ActionSupplier actionSupplier5 = new ActionSupplier(0);
                        String infoAcknowledgeText = rideSession2.getStore().acknowledgeText();
                        ButtonSpec infoSpec = new ButtonSpec(infoAcknowledgeText, primaryStyle);
                        DialogAction infoAction = new DialogAction(actionSupplier5, infoSpec);
                        String infoTitle = store4.infoDialogTitle();
                        String infoMessage = store4.infoDialogMessage();
                        // The error dialog above passes a null title, but the info dialog has both
                        // a title and a message.
                        LinkState linkState2 = new LinkState(infoTitle, infoMessage, infoAction);
                        infoDialogs.show(linkState2);
                        return;
                    case 8:
                        ViewPresenter viewPresenter4 = ((ProfileScreenState) baseDataPresenter2).emailField;
                        Boolean bool7 = (Boolean) profilePayload;
                        bool7.getClass();
                        // Case 8 sets flagB on the email field, while case 10 sets its flagA;
                        // these are separate flags on one presenter.
                        viewPresenter4.setFlagB(bool7);
                        return;
                    case 9:
                        Boolean bool8 = (Boolean) profilePayload;
                        bool8.getClass();
                        ProfileScreenState profileState6 = (ProfileScreenState) baseDataPresenter2;
                        // The phone field and its region button share flagB here and flagA in case
                        // 15, so they always change together.
                        profileState6.phoneField.setFlagB(bool8);
                        profileState6.regionButton.setFlagB(bool8);
                        return;
                    case 10:
                        ViewPresenter viewPresenter5 = ((ProfileScreenState) baseDataPresenter2).emailField;
                        Boolean bool9 = (Boolean) profilePayload;
                        bool9.getClass();
                        viewPresenter5.setFlagA(bool9);
                        return;
                    case 11:
                        ((ProfileScreenState) baseDataPresenter2).emailField.requestFocus();
                        return;
                    case 12:
                        PhoneCode phoneCode = (PhoneCode) profilePayload;
                        ProfileScreenState profileState7 = (ProfileScreenState) baseDataPresenter2;
                        // A null PhoneCode clears both the label and the flag icon; cases 16 to 19
                        // do the same for the emergency contact.
                        profileState7.regionButton.setContent(phoneCode != null ? phoneCode.label() : null);
                        profileState7.regionFlag.setContent(phoneCode != null ? phoneCode.icon : null);
                        return;
                    case 13:
                        ProfileScreenState profileState8 = (ProfileScreenState) baseDataPresenter2;
                        // Setting the number also clears its error text through updateTexts(null);
                        // case 14 only changes the primary text.
                        profileState8.phoneField.setValue((String) profilePayload);
                        profileState8.phoneField.updateTexts(null);
                        return;
                    case 14:
                        ((ProfileScreenState) baseDataPresenter2).phoneField.setPrimaryText((String) profilePayload);
                        return;
                    case 15:
                        Boolean bool10 = (Boolean) profilePayload;
                        bool10.getClass();
                        ProfileScreenState profileState9 = (ProfileScreenState) baseDataPresenter2;
                        profileState9.regionButton.setFlagA(bool10);
                        profileState9.phoneField.setFlagA(bool10);
                        return;
                    case 16:
                        PhoneCode phoneCode2 = (PhoneCode) profilePayload;
                        ProfileScreenState profileState10 = (ProfileScreenState) baseDataPresenter2;
                        profileState10.emergencyRegionButton.setContent(phoneCode2 != null ? phoneCode2.label() : null);
                        profileState10.emergencyRegionFlag.setContent(phoneCode2 != null ? phoneCode2.icon : null);
                        return;
                    case 17:
                        ProfileScreenState profileState11 = (ProfileScreenState) baseDataPresenter2;
                        profileState11.emergencyPhoneField.setValue((String) profilePayload);
                        profileState11.emergencyPhoneField.updateTexts(null);
                        return;
                    case 18:
                        ((ProfileScreenState) baseDataPresenter2).emergencyPhoneField.setPrimaryText((String) profilePayload);
                        return;
                    case 19:
                        Boolean bool11 = (Boolean) profilePayload;
                        bool11.getClass();
                        ProfileScreenState profileState12 = (ProfileScreenState) baseDataPresenter2;
                        profileState12.emergencyRegionButton.setFlagA(bool11);
                        profileState12.emergencyPhoneField.setFlagA(bool11);
                        // The emergency section shares the flag with its region button and phone
                        // field.
                        profileState12.emergencySection.setFlagA(bool11);
                        return;
                    case 20:
                        ((ProfileScreenState) baseDataPresenter2).nameField.updateTexts(rideSession2.getStore().nameErrorText());
                        return;
                    case 21:
                        ((ProfileScreenState) baseDataPresenter2).phoneField.updateTexts(rideSession2.getStore().phoneErrorText());
                        return;
                    case 22:
                        ((ProfileScreenState) baseDataPresenter2).emailField.updateTexts(rideSession2.getStore().emailErrorText());
                        return;
                    case 23:
                        ((ProfileScreenState) baseDataPresenter2).emergencyPhoneField.updateTexts(rideSession2.getStore().phoneErrorText());
                        return;
                    case 24:
                        PlaceStrings store5 = rideSession2.getStore();
                        SimpleStateBuilder simpleStateBuilder2 = new SimpleStateBuilder(0);
                        simpleStateBuilder2.title = store5.promptTitle();
                        simpleStateBuilder2.message = store5.promptMessage();
                        // The prompt's positive button emits EventSupplier(24), and its negative
                        // button dismisses with promptDismissText.
                        simpleStateBuilder2.setPositive(new EventSupplier(24), store5.promptAction());
                        simpleStateBuilder2.setNegative(new ActionSupplier(0), store5.promptDismissText());
                        SimpleState promptState = simpleStateBuilder2.build();
                        ((ProfileScreenState) baseDataPresenter2).dialogs.show(promptState);
                        return;
                    case 25:
                        boolean booleanValue = ((Boolean) profilePayload).booleanValue();
                        PlaceStrings store6 = rideSession2.getStore();
                        SimpleStateBuilder simpleStateBuilder3 = new SimpleStateBuilder(0);
                        // Options are added in order: EventSupplier(19) with a text that depends
                        // on the flag, then 20, then 21 only when the flag is true. True gives
                        // three options and false gives two, each time with a cancel button. A
                        // null payload throws when it is unboxed.
                        simpleStateBuilder3.addOption(new EventSupplier(19), booleanValue ? store6.enabledOptionText() : store6.disabledOptionText());
                        simpleStateBuilder3.addOption(new EventSupplier(20), store6.commonOptionText());
                        simpleStateBuilder3.setNegative(new ActionSupplier(0), store6.cancelText());
                        if (booleanValue) {
                            simpleStateBuilder3.addOption(new EventSupplier(21), store6.extraOptionText());
                        }
                        ((ProfileScreenState) baseDataPresenter2).dialogs.show(simpleStateBuilder3.build());
                        return;
                    case 26:
                        PhotoSource photoSource = (PhotoSource) profilePayload;
                        ProfileScreenState profileState13 = (ProfileScreenState) baseDataPresenter2;
                        ImagePresenter imagePresenter = profileState13.imagePicker;
                        ScreenListener screenListener = imagePresenter.imageSource;
                        // Without a listener the source is kept until one is attached
                        if (screenListener != null) {
                            screenListener.onMessage(photoSource);
                            imagePresenter.pendingSource = null;
                            return;
                        } else {
                            imagePresenter.pendingSource = photoSource;
                            return;
                        }
                    case 27:
                        PhotoSource photoSource2 = (PhotoSource) profilePayload;
                        PlaceStrings store7 = rideSession2.getStore();
                        // Source ordinal 0 gets firstSourceMessage and any other ordinal gets
                        // otherSourceMessage. The confirm label comes from commonStrings() rather
                        // than the store, and the positive button emits EventSupplier(23).
                        String sourceMessage = photoSource2.ordinal() != 0 ? store7.otherSourceMessage() : store7.firstSourceMessage();
                        SimpleStateBuilder simpleStateBuilder4 = new SimpleStateBuilder(0);
                        simpleStateBuilder4.title = store7.photoSourceTitle();
                        simpleStateBuilder4.message = sourceMessage;
                        simpleStateBuilder4.setPositive(new EventSupplier(23), commonStrings().confirmText());
                        simpleStateBuilder4.setNegative(new ActionSupplier(0), store7.cancelText());
                        SimpleState sourceState = simpleStateBuilder4.build();
                        ((ProfileScreenState) baseDataPresenter2).dialogs.show(sourceState);
                        return;
                    case 28:
                        Notice notice = (Notice) profilePayload;
                        PlaceStrings store8 = rideSession2.getStore();
                        DialogHost noticeHost = ((ProfileScreenState) baseDataPresenter2).dialogs;
                        ActionSupplier actionSupplier6 = new ActionSupplier(0);
                        String noticeOkText = store8.okText();
                        ButtonSpec noticeSpec = new ButtonSpec(noticeOkText, primaryStyle);
                        DialogAction noticeAction = new DialogAction(actionSupplier6, noticeSpec);
                        // DialogFactory derives both the title and the message from the notice,
                        // the store and commonStrings().
                        TextFormatter.showMessage(DialogFactory.noticeTitle(notice, store8, commonStrings()), DialogFactory.noticeMessage(notice, store8, commonStrings()), noticeAction, noticeHost);
                        return;
                    case 29:
                        Boolean bool12 = (Boolean) profilePayload;
                        bool12.getClass();
                        ((ProfileScreenState) baseDataPresenter2).deleteAccountButton.setFlagA(bool12);
                        return;
                    case 30:
                        // True shows the loading presenter with a ServiceSupplier over the store
                        // and index 2, and false hides it. A null payload throws when it is
                        // unboxed.
                        if (!((Boolean) profilePayload).booleanValue()) {
                            ((ProfileScreenState) baseDataPresenter2).loading.hide();
                            return;
                        } else {
                            LoadingPresenter loading = ((ProfileScreenState) baseDataPresenter2).loading;
                            loading.show(new ServiceSupplier(rideSession2.getStore(), 2), null);
                            return;
                        }
                    default:
                        return;
                }
        }
    }

    /**
     * Fixes the kind at 0 and stores the PhoneNumberResult in extra only after super returns, so
     * createDelegate and createStream see extra as null. It then fills the static texts and wires
     * the code lookup chain.
     */
    public StateStore(ServiceBundle serviceBundle, PhoneNumberResult phoneNumberResult) {
        super(constructing(serviceBundle, 0));
        this.kind = 0;
        CONSTRUCTING.remove();
        this.extra = phoneNumberResult;
        // Strings come from settings, but the close icon is resolved through the bundle's session,
        // not the icon mapper.
        PlaceStrings store = this.settings.getStore();
        ((PhoneCodeScreenState) delegate).closeButton.setContent(serviceBundle.session.resolveIcon("CROSS"));
        ((PhoneCodeScreenState) delegate).closeButton.setContentDescription(store.closeDescription());
        ((PhoneCodeScreenState) delegate).searchField.setHint(store.searchHint());
        PhoneCodeScreenState phoneState = (PhoneCodeScreenState) delegate;
        // The code list maps each item to its label with CrashReportHandler(1) and to its id with
        // DocumentMapper(1).
        phoneState.codeList.setLabelMapper(new CrashReportHandler(1));
        PhoneCodeScreenState phoneState2 = (PhoneCodeScreenState) delegate;
        phoneState2.codeList.setIdMapper(new DocumentMapper(1));
        // The code list's row binder (a Wrapper onto its CardScreen row), which nothing handed on.
        phoneState2.codeList.setFooter(new app.document.DispatchHandler(1));
        // Its header binder: a letter's header row shows the letter (PhoneCodeLookup's sections).
        phoneState2.codeList.setHeader((item, holder) -> ((com.lanviren.taxi.android.presentation.view.RegionPickerActivity.HeaderRow) holder).letter
                .setText(String.valueOf(((markers.SectionHeader) item).letter)));
        ri.h_2 selections = phoneNumberResult.selections;
        // getClass() makes construction fail with NullPointerException if the result has no
        // selections subject.
        selections.getClass();
        // Combine the code selections with the latest search query, starting with no query
        l combined = l.e(Z2.g_2.v(new Zh.d_2(selections, new PhoneCodeLookup(phoneNumberResult, 0), 2)), phoneNumberResult.queries.C(Optional.empty()), new SwitchAdapter(2));
        combined.getClass();
        // PhoneCodeLookup index 1 turns each combined value of selection and query into results,
        // which are delivered on the PhoneNumberResult's scheduler.
        l results = Z2.g_2.v(new Zh.d_2(combined, new PhoneCodeLookup(phoneNumberResult, 1), 2)).x((Sh.s_2) phoneNumberResult.scheduler);
        // Results go to SendCodeRunner(this, 21), and errors go to the shared handler Xh.f_2.e.
        SendCodeRunner sendCodeRunner = new SendCodeRunner(this, 21);
        m5.d_2 errorHandler = Xh.f_2.e;
        results.getClass();
        ai.i_2 observer = new ai.i_2(sendCodeRunner, errorHandler);
        results.d(observer);
        // The observer is added to disposables, so this subscription is tracked together with the
        // store's other subscriptions.
        Th.c_2[] subscriptions = {observer};
        disposables.d(subscriptions);
    }
}
