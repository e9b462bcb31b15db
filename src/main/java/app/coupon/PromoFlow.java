/*
 * Drives two screens chosen by mode: entering a promo code (0) and picking from a coupon list (any
 * other value). createDelegate builds the screen's presenters and stores them on the model.
 * createStream reads those same fields to turn clicks, text edits and list selections into action
 * events, merged into one stream. injectComponent goes the other way, applying incoming commands
 * to the same presenters: toolbar look, loading state, error text, dialogs and list contents.
 */
package app.coupon;

import app.accessor.RideSessionAccessor;
import app.accounts.RequestHelper;
import app.api2.JoinReferralStatus;
import app.api2.PriceInfo;
import app.binding.ServiceSupplier;
import app.callbacks.ValueCallback;
import app.checkout.flow.EntryComparator;
import app.core2.BaseScreen;
import app.couponlist.CouponItemMapper;
import app.couponlist.CouponListModel;
import app.delivery.DeliveryRecord;
import app.delivery.DeliveryViewModel;
import app.dialogs.DeliveryDialogs;
import app.entity.ValueEntity;
import app.flow.BinaryFactory;
import app.formatting.CancelActionFactory;
import app.flow.FlowUtils;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import locale.plural.PluralRules;
import app.presenter3.FilteredPresenter;
import app.map.overlay2.IdRequestQueue;
import app.messages.EntityId;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter2.ScreenController;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;
import app.proto.ActionSupplier;
import app.proto.PendingActionBuilder;
import app.repository.SendCodeRunner;
import app.ride.ui.CouponCommand;
import app.ride.ui.CouponEvent;
import app.ride.ui.EnumPayloadEventB;
import app.ride.ui.ProfileEvent;
import app.ride.ui.TripInfo;
import app.rx.Observable2;
import app.screen.FieldExtractor;
import app.streams.CallbackStream;
import app.strings.PlaceStrings;
import app.subjects.EventSubject;
import app.util4.ServerClock;
import app.util4.StringUtils;
import app.wrapper.Callbacks;
import app.wrapper.CompletionCallback;
import ui.event.PromoCodeAction;
import ui.event.PromoSelectAction;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class PromoFlow extends BaseScreen {
    // 0: promo code entry, otherwise: coupon selection
    public final int mode;
    /**
     * Read for the current time by the delivery dialog and coupon list events. Nothing in this
     * class assigns it, so it must be set before those events arrive.
     */
    public ServerClock clock;
    /**
     * The base constructor calls createStream() and createDelegate(), which read mode, before this
     * constructor can set it; until then mode() gives the value the constructor passed to
     * PendingArgument.
     */
    private boolean modeSet;

    /**
     * PendingArgument.pass has to run inside the super call, because mode and modeSet can only be
     * assigned after super returns.
     */
    public PromoFlow(ServiceBundle services, int mode) {
        super(app.presenter2.PendingArgument.pass(PromoFlow.class, services, mode));
        this.mode = mode;
        modeSet = true;
    }

    /**
     * Use this rather than the field in any method the base constructor can reach. A raw read
     * there sees the default 0 and would pick the code entry branch for either screen.
     */
    private int mode() {
        return app.presenter2.PendingArgument.read(PromoFlow.class, modeSet, mode);
    }

    @Override
    public final Observable2 createStream() {
        int mode = mode();
        switch (mode) {
            case 0: {
                BinaryFactory factory = new BinaryFactory(22);
                RequestHelper helper = new RequestHelper(this, factory);
                // Relies on model already holding the CouponPresenter built by createDelegate,
                // whose state and couponModel fields are read here.
                CouponPresenter presenter = (CouponPresenter) model;
                helper.subscribeTimed(presenter.toolbar, PromoCodeAction.EXIT);
                EventSubject textInput = presenter.state.inFlow;
                SendCodeRunner sendCodeRunner = new SendCodeRunner(this, 15);
                ValueCallback valueCallback = Callbacks.defaultValueCallback;
                CompletionCallback completion = Callbacks.defaultCompletion;
                Observable2 changes = FlowUtils.wrap(new CallbackStream(textInput, sendCodeRunner, valueCallback, completion));
                // Mode 0 expects each change as an Optional. An empty one maps to null. A present
                // one is stripped of spaces, upper-cased and written back into state before it
                // becomes the CHANGE_CODE value.
                CodeNormalizer normalizer = new CodeNormalizer(this, 0);
                helper.subscribeWithMapper(changes, PromoCodeAction.CHANGE_CODE, normalizer);
                helper.subscribeTimed(presenter.couponModel, PromoCodeAction.ACTIVATE_PROMO);
                // Merges the dialogs' results (the actions chosen in them) into the screen's events.
                helper.addDisposable(presenter.dialogs.results);
                // Combines every source registered on this helper into the single stream returned
                // to the caller.
                return helper.mergeAll();
            }
            default: {
                BinaryFactory factory = new BinaryFactory(14);
                RequestHelper helper = new RequestHelper(this, factory);
                // Reads addPromoButton and couponList, so model must be the CouponListModel built
                // by createDelegate's default branch.
                CouponListModel screen = (CouponListModel) model;
                helper.subscribeTimed(screen.toolbar, PromoSelectAction.EXIT);
                helper.subscribeTimed(screen.addPromoButton, PromoSelectAction.ADD_PROMO);
                ListPresenter2 presenter = screen.couponList;
                FieldExtractor selector = new FieldExtractor(21);
                EventSubject selections = presenter.itemsSubject;
                // Each item selection from the coupon list is passed through the extractor to form
                // the SELECT_COUPON value.
                helper.subscribeWithMapper(selections, PromoSelectAction.SELECT_COUPON, selector);
                return helper.mergeAll();
            }
        }
    }

    @Override
    public final BaseDataPresenter createDelegate() {
        int mode = mode();
        switch (mode) {
            case 0: {
                CouponPresenter presenter = new CouponPresenter(this);
                RideSessionAccessor accessor = new RideSessionAccessor(3);
                TextPresenter textInput = presenter.createTextPresenter(accessor);
                // One text presenter is stored under both names, so writes through state show in
                // codeInput. CodeNormalizer and injectComponent both write through state.
                presenter.state = textInput;
                presenter.codeInput = textInput;
                RideSessionAccessor accessor2 = new RideSessionAccessor(4);
                // createStream turns this presenter's clicks into ACTIVATE_PROMO, and the loading
                // command disables it.
                MappedPresenter mapped = new MappedPresenter(presenter, accessor2);
                presenter.couponModel = mapped;
                return presenter;
            }
            default: {
                // Each presenter below is bound through its own FieldExtractor and stored on the
                // model under the field the other methods read.
                CouponListModel screen = new CouponListModel(this);
                FieldExtractor extractor = new FieldExtractor(16);
                ValuePresenter promoUpdates = new ValuePresenter(screen, extractor);
                screen.promoUpdates = promoUpdates;
                // Nothing of the screen fills or clicks its own add button (btn_coupon_add): it starts hidden; the toolbar's adds.
                promoUpdates.setVisible(false);

                FieldExtractor extractor2 = new FieldExtractor(17);
                ViewPresenter view = new ViewPresenter(screen, extractor2);
                // Shown by the coupon event only when the trip brings no coupons.
                screen.emptyView = view;

                FieldExtractor extractor3 = new FieldExtractor(18);
                ListPresenter couponItems = new ListPresenter(screen, extractor3);
                screen.couponItems = couponItems;

                FieldExtractor extractor4 = new FieldExtractor(19);
                ValuePresenter eligibility = new ValuePresenter(screen, extractor4);
                screen.eligibility = eligibility;
                // Nothing of the screen fills the eligibility line (btn_diff_coupon_in): it starts hidden.
                eligibility.setVisible(false);

                FieldExtractor extractor5 = new FieldExtractor(20);
                ListPresenter2 refreshedList = new ListPresenter2(screen, extractor5);
                // couponList is both the list injectComponent fills and hides and the source of
                // SELECT_COUPON selections in createStream.
                screen.couponList = refreshedList;

                return screen;
            }
        }
    }

    @Override
    public final void injectComponent(TypedValue2 event) {
        // Reads the field rather than mode(), so this method must only run after construction,
        // once the field holds the real mode.
        int mode = this.mode;
        BaseDataPresenter screen = model;
        switch (mode) {
            case 0: {
                EnumPayloadEventB payload = (EnumPayloadEventB) event;
                MessageSource source = messages();
                Enum tag = payload.type;
                Object data = payload.value;

                CouponCommand command = (CouponCommand) tag;
                // Dispatches on the command's ordinal, so reordering CouponCommand's constants
                // changes which branch runs. Ordinals above 5 do nothing.
                switch (command.ordinal()) {
                    case 0: {
                        Boolean visibility = (Boolean) data;
                        ScreenController presenter = (CouponPresenter) screen;
                        // true shows a cross with the close label, and false shows a left arrow
                        // with the back label. The payload must not be null, because it is unboxed
                        // here.
                        boolean visible = visibility;
                        IconResourceMapper icons = iconMapper;
                        String iconName = !visible ? "ARROW_LEFT" : "CROSS";

                        presenter.toolbar.setIcon(icons.resolveIcon(iconName));

                        presenter.toolbar.setText(visible ? services.getStore().closeLabel() : services.getStore().backLabel());
                        break;
                    }

                    case 1: {
                        Boolean loading = (Boolean) data;
                        boolean isLoading = loading.booleanValue();
                        CouponPresenter presenter = (CouponPresenter) screen;
                        // While loading is true, the progress row gets true and both the code
                        // field and the activate control are disabled. false re-enables both.
                        presenter.timerState.active.accept(loading);

                        ViewPresenter textInput = presenter.state;
                        textInput.setEnabled(!isLoading);

                        MappedPresenter itemList = presenter.couponModel;
                        itemList.setEnabled(!isLoading);
                        break;
                    }

                    case 2: {
                        Enum selection = (Enum) data;
                        JoinReferralStatus errorStatus = (JoinReferralStatus) selection;
                        CouponPresenter presenter = (CouponPresenter) screen;
                        TextPresenter textInput = presenter.state;

                        // A null status clears any error text from the field.
                        if (errorStatus == null) {
                            textInput.updateTexts((String) null);
                        } else {
                            MessageSource referralMessages = messages();
                            String errorText;
                            // Ordinals 1 to 4 pick a message; for example ordinal 3 shows
                            // codeExpiredError. Any other ordinal, 0 included, shows the status's
                            // toString() and is reported to the logger.
                            switch (errorStatus.ordinal()) {
                                case 1: {
                                    errorText = referralMessages.invalidCodeError();
                                    break;
                                }
                                case 2: {
                                    errorText = referralMessages.codeAlreadyUsedError();
                                    break;
                                }
                                case 3: {
                                    errorText = referralMessages.codeExpiredError();
                                    break;
                                }
                                case 4: {
                                    errorText = referralMessages.notEligibleError();
                                    break;
                                }
                                default: {
                                    errorText = errorStatus.toString();
                                    String unhandledError = "Unhandled join referral error; errorStatus = ";
                                    String errorDetail = String.valueOf(errorStatus);
                                    String logMessage = unhandledError.concat(errorDetail);
                                    this.logger.report(logMessage);
                                    break;
                                }
                            }
                            textInput.updateTexts(errorText);
                        }
                        break;
                    }

                    case 3: {
                        DeliveryRecord ride = (DeliveryRecord) data;
                        CouponPresenter presenter = (CouponPresenter) screen;
                        FilteredPresenter events = presenter.dialogs;
                        PlaceStrings store = services.getStore();
                        MoneyFormatter gateway = services.getGateway();
                        NumberFormatter tracker = services.getTracker();
                        PluralRules plural = pluralRules();
                        IconResourceMapper icons = iconMapper;

                        ActionSupplier supplier = new ActionSupplier(20);
                        ServerClock clock = this.clock;
                        // clock is dereferenced here, so it must be assigned before this command
                        // arrives.
                        long now = clock.currentTime();

                        // The dialog is shown through the dialogs presenter, whose results
                        // createStream merges into the screen's events.
                        events.show(DeliveryDialogs.create(ride, source, store, gateway, tracker, plural, icons, supplier, now));
                        break;
                    }

                    case 4: {
                        ValueEntity action = (DeliveryViewModel) data;
                        CouponPresenter presenter = (CouponPresenter) screen;
                        FilteredPresenter events = presenter.dialogs;
                        IconResourceMapper icons = iconMapper;
                        PendingActionBuilder builder = new PendingActionBuilder(new ActionSupplier(21), services.getStore().actionLabel());
                        String actionType = source.promoActivatedText();
                        builder.setHeader(actionType);

                        // The entity's value must be a PriceInfo. Its amount and currency,
                        // formatted with the gateway and tracker, become the dialog title.
                        PriceInfo priceInfo = (PriceInfo) action.value;
                        MoneyFormatter gateway = services.getGateway();
                        NumberFormatter tracker = services.getTracker();
                        String title = CancelActionFactory.buildTitle(priceInfo.amount, priceInfo.currency, gateway, tracker, source);
                        builder.title = title;

                        String icon = "IC_SUCCESS";
                        builder.session = icons.resolveIcon(icon);

                        events.show(builder.build());
                        break;
                    }

                    case 5: {
                        // Sets the field's text exactly as given, without the space removal and
                        // upper-casing that CodeNormalizer applies to typed input.
                        String value = (String) data;
                        CouponPresenter presenter = (CouponPresenter) screen;
                        TextPresenter textInput = presenter.state;
                        textInput.setValue(value);
                        break;
                    }
                }
                break;
            }
            default: {
                ProfileEvent action = (ProfileEvent) event;
                Enum tag = action.type;
                Object value = action.value;

                CouponEvent command = (CouponEvent) tag;
                // Ordinal 0 refills the coupon list and ordinal 1 toggles the idQueue request. Any
                // other ordinal does nothing.
                if (command.ordinal() == 0) {
                    TripInfo preview = (TripInfo) value;
                    Collection paymentOptions = preview.points;
                    EntityId preferred = preview.start;
                    EntityId fallback = preview.end;

                    ServerClock clock = this.clock;
                    long now = clock.currentTime();

                    CouponListModel serviceScreen = (CouponListModel) screen;
                    ListPresenter2 paymentList = serviceScreen.couponList;

                    // Each coupon is mapped with the trip's start and end ids and the current
                    // time, then sorted before it replaces the list items.
                    CouponItemMapper filter = new CouponItemMapper(preferred, fallback, now);
                    List mapped = (List) StringUtils.mapAll(paymentOptions, filter).stream()
                            .sorted(new EntryComparator(1))
                            .collect(Collectors.toList());
                    paymentList.setItems(mapped);

                    ListPresenter2 eligibleList = serviceScreen.couponList;
                    // Visibility follows the input collection, not the mapped list. With three
                    // points the list shows and emptyView hides; with none it is the reverse.
                    // eligibleList is the same couponList object.
                    boolean hasOptions = !paymentOptions.isEmpty();
                    eligibleList.setVisible(hasOptions);

                    ViewPresenter disabledView = serviceScreen.emptyView;
                    disabledView.setVisible(!hasOptions);
                    break;
                }
                if (command.ordinal() == 1) {
                    Boolean driverOnTheWay = (Boolean) value;
                    CouponListModel serviceScreen = (CouponListModel) screen;
                    // true enqueues a ServiceSupplier built on the store strings, and false clears
                    // the queue's id. The Boolean must not be null.
                    if (driverOnTheWay.booleanValue()) {
                        IdRequestQueue deliveryTracker = serviceScreen.idQueue;
                        PlaceStrings store = services.getStore();
                        ServiceSupplier deliverySupplier = new ServiceSupplier(store, 1);
                        deliveryTracker.enqueue(deliverySupplier, null);
                    } else {
                        IdRequestQueue deliveryTracker = serviceScreen.idQueue;
                        deliveryTracker.clearId();
                    }
                }
                break;
            }
        }
    }
}
