/*
 * Drives one of three screens chosen by the variant number: 0 a referral share state, 1 a trips
 * list, and any other value a wallet of payment methods. The base class builds the presenter
 * through createDelegate and the merged user-action stream through createStream, both while the
 * base constructor runs, so those two read the variant through variant() instead of the field.
 * Incoming commands reach injectComponent, which switches first on variant and then on the
 * command's enum ordinal to update presenter parts, rebuild rows, or show dialogs and toasts. The
 * untyped fields trigger and holder change meaning by variant, holding strings, event subjects, or
 * the wallet's row-position tracker.
 */
package app.referral;

import app.accounts.RequestHelper;
import app.api2.PaymentType;
import api.Currency;
import app.broadcast.ValueCombiner;
import app.buttons.ActionLabel;
import app.events3.ButtonStyle;
import app.checkout.flow.ScreenFactory;
import app.choices.DialogAction;
import app.core2.BaseScreen;
import app.customer.payment.StateMapper;
import app.presenter3.DialogHost;
import app.diff.PairMapper;
import app.fare.ui.FieldExtractor;
import app.flow.FlowUtils;
import home.HomeViewModel;
import app.icons.IconResourceMapper;
import app.imagepicker.ConsumerDispatcher;
import app.inapp.CancelActionFactory;
import app.inapp.EventAdapter;
import app.inapp.FunctionAdapter;
import app.localization.MessageSource;
import app.log.MultiSupplier;
import app.mapping.ValueMapper;
import app.messages.EntityId;
import app.messages.Money;
import app.operators.ChainedSource;
import app.operators.DerivedSource;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.payment.ValueExtractor;
import payment4.GatewayRegistry;
import payment4.PaymentDetails;
import payment4.PaymentMethodInfo;
import app.positions.PositionTracker;
import app.presentation.order.DefaultValueFactory;
import app.presenter3.BaseDataPresenter;
import app.presenter3.HeaderListController;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;
import app.proto.ActionSupplier;
import app.proto.LinkState;
import app.proto.NamedState;
import app.proto.PendingAction;
import app.proto.SimpleStateBuilder;
import app.ride.ui.AppInfoEvent;
import app.ride.ui.CollectionPair;
import app.ride.ui.ItemsWithFlag;
import app.ride.ui.PickupEvent;
import app.ride.ui.TripsTabCommand;
import app.ride.ui.TripsTabEvent;
import app.ride.ui.WalletEvent;
import app.ride.ui.WalletPaymentCommand;
import app.ride2.RideSession;
import app.rx.Observable2;
import app.share.ShareMapper;
import app.subjects.EventSubject;
import app.text.Texts;
import app.trip3.TripInfoSelector;
import app.trips.TripListState;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.phone2.ResourceImageSource;
import app.wallet3.WalletAddItem;
import app.wallet3.WalletCardItem;
import app.wallet3.WalletClickListener;
import app.wallet3.WalletScreenState;
import ui.event.ExitOnlyAction;
import ui.event.TripListAction;
import ui.event.WalletMenuAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SelectionController extends BaseScreen {
    /**
     * Untyped slot whose content depends on variant: in variant 0 the share URL with the language
     * parameter added (AppInfoEvent ordinal 1), in the wallet variant the EventSubject that
     * createStream makes and registers with the helper for disposal.
     */
    public Object trigger;
    /** The address describer (the geocoder) the trips screen sets for its rows. */
    public app.geocoding.MapRenderer apiClient;
    /**
     * Any value other than 0 or 1 selects the wallet screen; injectComponent reads this field
     * directly, while createStream and createDelegate go through variant().
     */
    public final int variant;
    /**
     * Untyped slot: variant 0 stores the string from AppInfoEvent ordinal 0 here, the trips
     * variant its EventSubject, and the wallet variant the PositionTracker that maps payment ids
     * to row indexes and remembers one pending scroll target.
     */
    public Object holder;

    /** The trips variant's subject (holder), under the name the contact tasks emit to. */
    public final Object getContactActions() {
        return holder;
    }

    /** The wallet variant's subject (trigger), under the name the wallet tasks emit to. */
    public final Object getWalletActions() {
        return trigger;
    }
    /**
     * The base constructor calls createStream() and createDelegate(), which read variant, before
     * this constructor can set it; until then variant() gives the value the constructor passed
     * to PendingArgument.
     */
    private boolean variantSet;

    /** The session's texts as a string source (its store), under the name the wallet rows read it. */
    public final app.payment3.StringSource getStringSource() {
        return this.session.getStore();
    }

    /** The session's general screen texts, under the name the wallet rows read them. */
    public final app.localization.MessageSource getMessageSource() {
        return this.session.session();
    }

    public SelectionController(ServiceBundle serviceBundle, int variant) {
        // The variant goes through PendingArgument so the overridden factory methods can see it
        // during super(); the field and flag are set only after super returns.
        super(app.presenter2.PendingArgument.pass(SelectionController.class, serviceBundle, variant));
        this.variant = variant;
        // From here on variant() reads the real field instead of the pending argument.
        variantSet = true;
    }

    private int variant() {
        return app.presenter2.PendingArgument.read(SelectionController.class, variantSet, variant);
    }

    @Override // app.core2.BaseScreen
    public final Observable2 createStream() {
        switch (variant()) {
            case 0:
                // The referral variant emits only EXIT, from the status loader's timed
                // subscription.
                RequestHelper referralHelper = new RequestHelper(this, new ValueCombiner(5));
                referralHelper.subscribeTimed(((ReferralShareState) this.presenter).statusLoader, ExitOnlyAction.EXIT);
                return referralHelper.mergeAll();
            case 1:
                // getContactActions() returns this subject; addDisposable below registers it with
                // the helper alongside the subscriptions.
                this.holder = new EventSubject();
                RequestHelper tripsHelper = new RequestHelper(this, new ValueCombiner(25));
                // The cast assumes this.presenter is the TripListState that createDelegate builds
                // for variant 1.
                TripListState tripListState = (TripListState) this.presenter;
                tripsHelper.subscribeTimed(tripListState.statusLoader, TripListAction.EXIT);
                // Trip clicks become SELECT_TRIP and more-clicks SHOW_MORE, each value passed
                // through its extractor first.
                tripsHelper.subscribeWithMapper(tripListState.tripList.tripClicks, TripListAction.SELECT_TRIP, new FieldExtractor(3));
                tripsHelper.subscribeWithMapper(tripListState.tripList.moreClicks, TripListAction.SHOW_MORE, new ValueExtractor(16));
                tripsHelper.addDisposable((EventSubject) this.holder);
                return tripsHelper.mergeAll();
            default:
                // The subject returned by getWalletActions(); it is registered for disposal below
                // together with the dialog results.
                this.trigger = new EventSubject();
                RequestHelper walletHelper = new RequestHelper(this, new ValueCombiner(28));
                WalletScreenState walletScreenState = (WalletScreenState) this.presenter;
                // Status loader clicks give EXIT and code loader clicks give ABOUT, both through
                // timed subscriptions.
                walletHelper.subscribeTimed(walletScreenState.statusLoader, WalletMenuAction.EXIT);
                walletHelper.subscribeTimed(walletScreenState.codeLoader, WalletMenuAction.ABOUT);
                // Card-list items are chained through FunctionAdapter before becoming
                // SELECT_ACTION values.
                walletHelper.subscribeWithMapper(FlowUtils.assemble(new ChainedSource(walletScreenState.cardReceiver.itemsSubject, new FunctionAdapter(18), 3)), WalletMenuAction.SELECT_ACTION, new StateMapper(21));
                // Selections from the session list are paired with that list presenter by
                // PairMapper, then adapted by EventAdapter, and emitted as SELECT_WALLET.
                walletHelper.subscribeWithMapper(FlowUtils.assemble(new ChainedSource(FlowUtils.assemble(new ChainedSource(walletScreenState.sessionReceiver.selectionSubject, new PairMapper(walletScreenState.sessionReceiver, 4), 3)), new EventAdapter(18), 3)), WalletMenuAction.SELECT_WALLET, new StateMapper(22));
                // CREATE_WALLET comes from a source derived from the session list's items through
                // CancelActionFactory.
                walletHelper.subscribeWithMapper(FlowUtils.assemble(new DerivedSource(walletScreenState.sessionReceiver.itemsSubject, new CancelActionFactory(18), 5)), WalletMenuAction.CREATE_WALLET, new StateMapper(23));
                walletHelper.addDisposable(walletScreenState.dialogHost.results);
                walletHelper.addDisposable((EventSubject) this.trigger);
                return walletHelper.mergeAll();
        }
    }

    @Override // app.core2.BaseScreen
    public final BaseDataPresenter createDelegate() {
        // Builds the presenter for the variant and fills its sub-presenters before returning it;
        // injectComponent and createStream later cast this.presenter back to the same type, so
        // each variant must keep the same class in all three places.
        switch (variant()) {
            case 0:
                // Referral: a single value view plus an item list, which injectComponent fills
                // with mapped entries and a footer.
                ReferralShareState referralShareState = new ReferralShareState(this);
                referralShareState.referralState = new ValuePresenter(referralShareState, new ShareMapper(24));
                referralShareState.shareStatus = new ItemsPresenter(referralShareState, new ShareMapper(25));
                return referralShareState;
            case 1:
                // Trips: a sectioned list plus an empty-state view whose visibility
                // injectComponent toggles.
                TripListState tripListState = new TripListState(this);
                tripListState.tripList = new HeaderListController(tripListState, new TripInfoSelector(19));
                tripListState.emptyView = new ViewPresenter(tripListState, new TripInfoSelector(20));
                return tripListState;
            default:
                // Wallet: the title value, the payment-method list (sessionReceiver) and the card
                // list (cardReceiver); the one-argument constructor then attaches click listeners
                // to both lists.
                WalletScreenState walletScreenState = new WalletScreenState(this);
                walletScreenState.walletSession = new ValuePresenter(walletScreenState, new StateMapper(18));
                walletScreenState.sessionReceiver = new ListPresenter2(walletScreenState, new StateMapper(19));
                walletScreenState.cardReceiver = new ListPresenter2(walletScreenState, new StateMapper(20));
                return walletScreenState;
        }
    }

    @Override // app.core2.BaseScreen
    public final void injectComponent(TypedValue2 typedValue2) {
        // Switches on the field rather than variant(), so it relies on being called after the
        // constructor has set variant; each branch then dispatches on the event's enum ordinal,
        // and ordinals not listed have no effect.
        switch (this.variant) {
            case 0: {
                // Referral events: ordinal 0 stores a string in holder, 1 builds the localized URL
                // into trigger, 2 fills the share list.
                PickupEvent pickupEvent = (PickupEvent) typedValue2;
                Enum type = pickupEvent.type;
                Object value = pickupEvent.value;
                switch (((AppInfoEvent) type).ordinal()) {
                    case 0:
                        this.holder = (String) value;
                        break;
                    case 1: {
                        // The locale's language becomes the l parameter; for language en the
                        // prefix is "l=en".
                        String language = this.session.locale.getLanguage();
                        String url = (String) value;
                        StringBuilder sb = new StringBuilder(Texts.concat("l=", language));
                        int queryIndex = url.indexOf("?");
                        // With an existing query the parameter goes right after the '?', followed
                        // by '&' so the old first parameter still follows; "/invite?code=7"
                        // becomes "/invite?l=en&code=7".
                        if (queryIndex > 0) {
                            if (queryIndex < url.length()) {
                                sb.append("&");
                            }
                            this.trigger = new StringBuilder(url).insert(queryIndex + 1, sb.toString()).toString();
                        } else {
                            // With no '?' past index 0 a query is started before any '#' fragment,
                            // keeping the fragment last; "/invite#top" becomes "/invite?l=en#top"
                            // and "/invite" becomes "/invite?l=en".
                            sb.insert(0, "?");
                            int fragmentIndex = url.indexOf("#");
                            if (fragmentIndex < 0) {
                                fragmentIndex = url.length();
                            }
                            this.trigger = new StringBuilder(url).insert(fragmentIndex, sb.toString()).toString();
                        }
                        break;
                    }
                    case 2: {
                        ArrayList list = StringUtils.map((Collection) value, new ShareMapper(26));
                        // The footer is appended after the mapped entries, so it is always the
                        // last row.
                        list.add(new ReferralFooterItem());
                        ((ReferralShareState) this.presenter).shareStatus.setItems(list);
                        break;
                    }
                }
                break;
            }
            case 1: {
                // Trips events: ordinal 0 sets the loading view's visibility, 1 replaces the
                // sections, 2 passes the event to listener() through ifPresent.
                TripsTabEvent tripsTabEvent = (TripsTabEvent) typedValue2;
                Enum tripsType = tripsTabEvent.type;
                Object tripsValue = tripsTabEvent.value;
                int tripsOrdinal = ((TripsTabCommand) tripsType).ordinal();
                BaseDataPresenter baseDataPresenter = this.presenter;
                // Ordinal 0 is handled in the else branch below, where its Boolean drives the
                // loading view's visibility.
                if (tripsOrdinal != 0) {
                    if (tripsOrdinal == 1) {
                        List sections = (List) tripsValue;
                        TripListState tripListState = (TripListState) baseDataPresenter;
                        // A null list counts as having no sections, so the empty view shows;
                        // sections is still passed to setSections as it came.
                        Iterator iterator = (sections == null ? Collections.EMPTY_LIST : sections).iterator();
                        boolean hasItems = false;
                        // Stops at the first section whose entry value is a non-empty list;
                        // sections with values [] and [a] give hasItems true and hide the empty
                        // view.
                        while (iterator.hasNext()) {
                            if (!((List) ((SimpleEntry) iterator.next()).value).isEmpty()) {
                                hasItems = true;
                                break;
                            }
                        }
                        tripListState.emptyView.setVisible(!hasItems);
                        tripListState.tripList.setSections(sections);
                    } else if (tripsOrdinal == 2) {
                        listener().ifPresent(new ConsumerDispatcher(tripsTabEvent, 3));
                    }
                } else {
                    ((TripListState) baseDataPresenter).loadingView.visibility.update((Boolean) tripsValue);
                }
                break;
            }
            default: {
                WalletEvent walletEvent = (WalletEvent) typedValue2;
                // The cast requires holder to be the PositionTracker set by the one-argument
                // constructor.
                PositionTracker tracker = (PositionTracker) this.holder;
                Enum walletType = walletEvent.type;
                Object walletValue = walletEvent.value;
                int walletOrdinal = ((WalletPaymentCommand) walletType).ordinal();
                ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                IconResourceMapper iconMapper = this.icons;
                RideSession rideSession = this.session;
                switch (walletOrdinal) {
                    case 0: {
                        // true shows a cross icon with the close label, false a back arrow with
                        // the back label.
                        boolean closing = (Boolean) walletValue;
                        WalletScreenState walletScreenState = (WalletScreenState) this.presenter;
                        walletScreenState.statusLoader.setIcon(iconMapper.resolveIcon(closing ? "CROSS" : "ARROW_LEFT"));
                        walletScreenState.statusLoader.setContentDescription(closing ? rideSession.getStore().closeLabel() : rideSession.getStore().backLabel());
                        break;
                    }
                    case 1: {
                        CollectionPair collectionPair = (CollectionPair) walletValue;
                        ArrayList arrayList = new ArrayList();
                        // Rebuilding the rows invalidates old indexes, so the id-to-position map
                        // and the tracker value are reset before the loop.
                        HashMap positions = tracker.positions;
                        positions.clear();
                        tracker.value = 0;
                        // One formatted zero is computed once and given to every card row.
                        String trackerLabel = rideSession.getTracker().formatInt(0);
                        Iterator it = collectionPair.items.iterator();
                        while (it.hasNext()) {
                            PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) it.next();
                            EntityId entityId = paymentMethodInfo.merchant;
                            List tags = paymentMethodInfo.tags;
                            String label = paymentMethodInfo.label;
                            // A row is selected when the option set contains the method's customer
                            // value.
                            boolean selected = collectionPair.options.contains(paymentMethodInfo.customer);
                            // A method with no tags yields one row with a null amount, otherwise
                            // one row per tag; method A untagged and B with two tags, with flag
                            // set, gives rows A at 0, B at 1 and 2, add at 3, and positions {A:0,
                            // B:1}.
                            if (tags.isEmpty()) {
                                arrayList.add(new WalletCardItem(entityId, label, null, selected, rideSession.getGateway(), trackerLabel));
                                positions.putIfAbsent(entityId, arrayList.size() - 1);
                            } else {
                                Iterator tagIterator = tags.iterator();
                                while (tagIterator.hasNext()) {
                                    arrayList.add(new WalletCardItem(entityId, label, (Money) tagIterator.next(), selected, rideSession.getGateway(), trackerLabel));
                                    // putIfAbsent keeps the first row of an id, so a scroll
                                    // target points at that method's first tagged row.
                                    positions.putIfAbsent(entityId, arrayList.size() - 1);
                                }
                            }
                        }
                        // The add row is appended after all method rows, so it never shifts their
                        // recorded positions.
                        if (collectionPair.flag) {
                            arrayList.add(new WalletAddItem());
                        }
                        WalletScreenState walletScreenState = (WalletScreenState) this.presenter;
                        walletScreenState.sessionReceiver.setItems(arrayList);
                        // A scroll request (ordinal 5) that arrived before its id had a row is
                        // retried against the new positions; if still absent it stays pending for
                        // the next rebuild.
                        EntityId pendingId = (EntityId) tracker.pending;
                        if (pendingId != null) {
                            Integer position = (Integer) positions.get(pendingId);
                            if (position != null) {
                                tracker.callback.accept(position);
                                tracker.pending = null;
                            } else {
                                tracker.pending = pendingId;
                            }
                        }
                        // The about entry shows when there is an add row or any method; with
                        // neither it stays hidden, as the constructor first set it.
                        walletScreenState.codeLoader.setVisible(collectionPair.flag || !collectionPair.items.isEmpty());
                        break;
                    }
                    // Card rows are replaced by mapping each value with a ValueMapper bound to
                    // this controller.
                    case 2:
                        ((WalletScreenState) this.presenter).cardReceiver.setItems(StringUtils.map((List) walletValue, new ValueMapper(this, 26)));
                        break;
                    case 3: {
                        // Builds an action sheet: a cancel dismiss action first, then one action
                        // per gateway labelled by its merchant name, then the add action only when
                        // flag is set.
                        ItemsWithFlag itemsWithFlag = (ItemsWithFlag) walletValue;
                        MessageSource messageSource = messages();
                        SimpleStateBuilder simpleStateBuilder = new SimpleStateBuilder(0);
                        simpleStateBuilder.title = messageSource.walletActionsTitle();
                        simpleStateBuilder.addDismissAction(new ActionSupplier(0), rideSession.getStore().cancelLabel());
                        Iterator it = itemsWithFlag.items.iterator();
                        while (it.hasNext()) {
                            GatewayRegistry gatewayRegistry = (GatewayRegistry) it.next();
                            simpleStateBuilder.addAction(new MultiSupplier(gatewayRegistry, 8), gatewayRegistry.merchantName);
                        }
                        if (itemsWithFlag.flag) {
                            simpleStateBuilder.addAction(new DefaultValueFactory(18), messageSource.addActionLabel());
                        }
                        ((WalletScreenState) this.presenter).dialogHost.show(simpleStateBuilder.build());
                        break;
                    }
                    case 4: {
                        Collection collection = (Collection) walletValue;
                        MessageSource messageSource = messages();
                        NamedState dialogState;
                        // With no options, a message dialog with a single primary cancel button is
                        // shown instead of an empty list.
                        if (collection.isEmpty()) {
                            dialogState = new LinkState(messageSource.emptyTitle(), messageSource.emptyMessage(), new DialogAction(new ActionSupplier(0), new ActionLabel(rideSession.getStore().cancelLabel(), primaryStyle)));
                        } else {
                            SimpleStateBuilder simpleStateBuilder = new SimpleStateBuilder(0);
                            simpleStateBuilder.title = messageSource.walletListTitle();
                            simpleStateBuilder.addDismissAction(new ActionSupplier(0), rideSession.getStore().cancelLabel());
                            Iterator it = collection.iterator();
                            while (it.hasNext()) {
                                // Each option is both passed to its action and labelled by its
                                // toString().
                                Currency walletOption = (Currency) it.next();
                                simpleStateBuilder.addAction(new MultiSupplier(walletOption, 9), walletOption.toString());
                            }
                            dialogState = simpleStateBuilder.build();
                        }
                        ((WalletScreenState) this.presenter).dialogHost.show(dialogState);
                        break;
                    }
                    case 5: {
                        EntityId entityId = (EntityId) walletValue;
                        // Scrolls at once if the id already has a row, clearing any older pending
                        // id; otherwise it replaces the pending id for the next row rebuild to
                        // resolve.
                        Integer position = (Integer) tracker.positions.get(entityId);
                        if (position != null) {
                            tracker.callback.accept(position);
                            tracker.pending = null;
                        } else {
                            tracker.pending = entityId;
                        }
                        break;
                    }
                    case 6: {
                        PaymentType paymentType = (PaymentType) walletValue;
                        int paymentOrdinal = paymentType.ordinal();
                        // Ordinals 4 and 10 each pick a named icon; any other payment type
                        // resolves an empty icon name.
                        String iconName = paymentOrdinal != 4 ? paymentOrdinal != 10 ? "" : "PAYMENT_DANA" : "PAYMENT_GOPAY";
                        DialogHost dialogHost = ((WalletScreenState) this.presenter).dialogHost;
                        ArrayList actions = new ArrayList();
                        ResourceImageSource paymentIcon = iconMapper.resolveIcon(iconName);
                        // The title text is built from the payment type's name through
                        // HomeViewModel.nameOf.
                        String paymentTitle = paymentStrings().paymentTitle(HomeViewModel.nameOf(paymentType));
                        String paymentMessage = paymentStrings().paymentMessage();
                        // The dialog carries one confirm action in the primary style; the check
                        // below requires at least one action before the dialog is shown.
                        actions.add(new DialogAction(new DefaultValueFactory(19), new ActionLabel(rideSession.getStore().confirmLabel(), primaryStyle)));
                        if (actions.size() == 0) {
                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                        }
                        dialogHost.show(new PendingAction(paymentIcon, paymentTitle, paymentMessage, null, actions, null));
                        break;
                    }
                    case 7:
                        ((WalletScreenState) this.presenter).dialogHost.dismiss();
                        break;
                    // Ordinals 8 and 9 each show a toast for 5000 ms; 8 uses getRoot's payment
                    // error text, and 9 builds its content from the PaymentDetails value.
                    case 8:
                        ((WalletScreenState) this.presenter).toastHost.show(new MultiSupplier(this, 7), false, 5000L);
                        break;
                    case 9:
                        ((WalletScreenState) this.presenter).toastHost.show(new ScreenFactory(16, this, (PaymentDetails) walletValue), true, 5000L);
                        break;
                    // Unknown ordinals are ignored.
                    default:
                        break;
                }
                break;
            }
        }
    }

    public SelectionController(ServiceBundle serviceBundle) {
        // Fixes the wallet variant at 2 and, once super has built the WalletScreenState, fills the
        // parts only this constructor sets: the position tracker, the about label, the title and
        // the listeners on both lists.
        super(app.presenter2.PendingArgument.pass(SelectionController.class, serviceBundle, 2));
        this.variant = 2;
        variantSet = true;
        // The tracker's callback is a ConsumerDispatcher on this controller, called with a row
        // index when a requested payment id has a position; the about entry starts hidden until
        // wallet rows arrive.
        this.holder = new PositionTracker(new ConsumerDispatcher(this, 6));
        ((WalletScreenState) this.presenter).codeLoader.setText(messages().aboutLabel());
        ((WalletScreenState) this.presenter).codeLoader.setVisible(false);
        ((WalletScreenState) this.presenter).walletSession.setValue(messages().walletTitle());
        ((WalletScreenState) this.presenter).sessionReceiver.setListener(new WalletClickListener(this, 0));
        ((WalletScreenState) this.presenter).cardReceiver.setListener(new WalletClickListener(this, 1));
    }
    /** The wallet's payment error toast message (SHOW_PAYMENT_ERROR: the payment error text), as MultiSupplier kind 7 builds it. */
    public final app.log.TextBuilder getRoot() {
        // The lambda reads the message only when the builder calls it, not when getRoot runs.
        return new app.log.TextBuilder(() -> getMessageSource().paymentErrorMessage());
    }
}
