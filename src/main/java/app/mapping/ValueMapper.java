/*
 * Implements a raw one-argument function whose behaviour is chosen by an integer kind and which
 * works against a source object captured at construction. Depending on kind, the input is looked
 * up in a source map, or turned into a view item or order snapshot using helpers read from the
 * source presenter. Other kinds turn it into a wallet Transaction, chain it into an asynchronous
 * Flowable or Single, or push it onto an event subject held by the source, which returns
 * Boolean.TRUE. Kinds 9 and 14 ignore the input, and kind 27 changes the source's counter on every
 * call.
 */
package app.mapping;

import app.api2.CardStatus;
import app.api2.CardType;
import app.api2.ClientCoupon;
import app.api2.OrderChatMessage;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.api2.TransactionType;
import app.api2.TransactionType2;
import app.api2.UpdateOrderPassengerMessage;
import app.api2.UpdatePointRadarDriverMessage;
import app.api2.WalletTransactionInfo;
import app.broadcast.ReceiverConfig;
import app.callbacks3.CardsNotificationPresenter;
import app.cards.CardAction;
import app.cards.CardState;
import places.suggest.HintItem;
import places.suggest.SavedPlace;
import app.favourites.FavouritePlace;
import places.suggest.SuggestionItem;
import app.checkout3.TripPresenter;
import app.internal.AppComponents;
import app.core2.BaseScreen;
import app.counter.Counter;
import app.document.CrashReportHandler;
import app.embedded.EndpointManager;
import app.events2.CardNotification;
import app.events2.ThemeMode;
import app.events2.ThemeSettings;
import app.flow.FlowUtils;
import app.functions.FunctionAdapter;
import app.functions.MappedResult;
import app.hints.HintPresenter;
import app.holder.HolderBinder;
import app.home.HomePresenter;
import app.home.StatusItem;
import ledger.index.IndexKey;
import timing.throttle.LongKeyExtractor;
import app.payment.model.Transaction;
import app.payment.model.TransactionKind;
import grouping.IndexQuery;
import app.customer.wiring.ListFactory;
import app.locale.AccountEvents;
import app.map.RouteLoader;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.MessageEvent;
import app.messages.Money;
import app.messages.Route;
import app.messages.Waypoint;
import app.model.mapping.ResponseMapper;
import net.rentarex.NetworkRequest2;
import locale.CachedNumberFormatter;
import locale.FormatKey;
import locale.NumberStyle;
import app.passenger.PassengerOrder;
import app.payment4.ComboWorker;
import app.payment4.CouponSink;
import app.payment5.CardPayment;
import app.presenter.BaseHandler;
import app.presenter2.BaseController;
import app.envelope.EnvelopeStep;
import app.referral.SelectionController;
import app.repository.SendCodeRunner;
import app.ride.ui.BonusInfo;
import app.ride.ui.TabPayload;
import app.ride.ui.TipsInfo2;
import app.route.ui.LocationItem;
import app.route.ui.RoutePresenter;
import app.rx.AsyncJob;
import app.rx.ChainedResult;
import app.rx.ResultSource;
import app.rxops.ChainedJob;
import app.screen.OrderPresenter;
import app.screen3.ScreenPresenter;
import app.screens.ScreenEvents;
import app.screens.ScreenHolder;
import app.sendqueue.SendManager;
import app.snapshot.OrderSnapshot;
import app.status.OrderStatusSets;
import app.subjects.EventSubject;
import app.text.RideTextSource;
import app.timing.TimeSyncer;
import app.tracking.TrackingInfo;
import app.ui4.Transforms;
import app.trip2.BonusItemData;
import app.trip2.TipsItemData;
import app.util4.CompositeList;
import app.util4.StringUtils;
import app.wallet.screen.ScreenBinder;
import app.wallet.screen.ThemeItem;
import app.wallet3.WalletRowItem;
import app.weather.ForecastRepository;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 按 kind 选择行为的映射函数。
 */
public class ValueMapper implements Function {

    /**
     * Context that the chosen branch casts and reads, such as a map, presenter, counter or tariff;
     * its expected type depends on kind.
     */
    public final Object source;
    /**
     * Branch selector, fixed at construction.
     */
    public final int kind;

    public ValueMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(Object input) {
        // Shared result variable for kinds 2, 22 and 23; each of those branches assigns it before
        // returning it.
        boolean flag;
        switch (kind) {
            case 0: {
                Map flow = (Map) source;
                // Plain Map.get, so a missing key yields null, just as a key mapped to null does.
                return flow.get(input);
            }
            case 1: {
                final BaseHandler screen = (ScreenBinder) source;
                final ThemeSettings settings = (ThemeSettings) input;
                final ThemeMode mode = settings.theme;
                final String title;
                // Relies on ThemeMode constant order, system, light then dark; reordering the enum
                // changes the titles shown. A further constant throws.
                switch (mode.ordinal()) {
                    case 0:
                        title = screen.settings().systemModeTitle();
                        break;
                    case 1:
                        title = screen.settings().lightModeTitle();
                        break;
                    case 2:
                        title = screen.settings().darkModeTitle();
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown appearance mode: ".concat(String.valueOf(mode)));
                }
                // The item carries the mode, its localized title and the settings' enabled flag
                // unchanged.
                return new ThemeItem(mode, title, settings.enabled);
            }
            case 2: {
                final ScreenHolder holder = (ScreenHolder) source;
                final String url = (String) input;
                flag = false;
                // The branch returns whether the URL matched the pattern. A match is reported as
                // true even when no request can be built for it.
                if (url.matches(".*\\bapi(-\\w+|\\w+)?\\.ridehail\\.example\\b.*")) {
                    final app.request.NetworkRequest downloadModel = Transforms.requestFor(url, app.config4.EndpointLoader.getInstance().current);
                    // A null request means nothing is posted; otherwise a LOAD_PAGE_BODY card
                    // action carrying the request goes to the holder's event subject.
                    if (downloadModel != null) {
                        final ScreenEvents events = holder.events;
                        events.subject.onNext(new CardAction(CardState.LOAD_PAGE_BODY, downloadModel));
                    }
                    flag = true;
                }
                return flag;
            }
            case 3: {
                final SendManager manager = (SendManager) source;
                final EnvelopeStep task = (EnvelopeStep) input;
                // The job built from the manager runs on the manager's scheduler and is chained
                // with a SendCodeRunner for the step before being exposed as a Flowable.
                final AsyncJob job = AsyncJob.fromTask(manager).runOn(manager.scheduler);
                final SendCodeRunner runner = new SendCodeRunner(task, 24);
                return FlowUtils.toFlowable(new ChainedJob(job, runner));
            }
            case 4: {
                final ComboWorker worker = (ComboWorker) source;
                final Location2 location = (Location2) input;
                // The forecast fetch for the location comes first. The RouteLoader step is chained
                // after it with then, and the combined result is mapped through a
                // CrashReportHandler and returned as a Single.
                final ResultSource fetch = ((ForecastRepository) worker.first).sessionListener.fetch(location, 1000L);
                final RouteLoader loader = new RouteLoader(worker, location, 2);
                final ChainedResult chained = fetch.then(FlowUtils.toSingle(new FunctionAdapter(loader, 0)));
                final CrashReportHandler handler = new CrashReportHandler(10);
                return FlowUtils.toSingle(new MappedResult(chained, handler, 1));
            }
            case 5: {
                return new PassengerOrder(((TimeSyncer) source), (UpdateOrderPassengerMessage) input);
            }
            case 6: {
                return new LocationItem(((SuggestionItem) input), ((RoutePresenter) source).resolver);
            }
            case 7: {
                return new FavouritePlace(((SavedPlace) input), ((ScreenPresenter) source).geocoder);
            }
            case 8: {
                final BaseController controller = (ScreenBinder) source;
                // The status label's strings come from controller.settings.resolve(null); kind 24
                // builds the same kind of label from the trip screen's settings().
                return Transforms.statusLabel((OrderStatus)input, controller.settings.resolve(null));
            }
            case 9: {
                // Returns the captured Long whatever the input, acting as a constant function.
                return ((Long) source);
            }
            case 10: {
                final TripPresenter presenter = (TripPresenter) source;
                final PassengerOrder order = (PassengerOrder) input;
                final EntityId orderId = order.getDetails().orderId;
                final OrderStatus status = order.getOrderStatus();
                final Money paidFare = order.getPaidFare();
                // The fare falls back to the estimate while no final payment exists. The time is
                // the start time once the order has started, otherwise its creation time.
                final Money fare = order.getFinalPayment() == null ? order.getEstimatedFare() : order.getFinalPayment();
                final boolean started = order.hasStarted();
                final long time = order.hasStarted() ? order.getStartedAt() : order.getCreatedAt();
                final Waypoint firstPoint = order.getFirstRoutePoint();
                final Waypoint destination = RideTextSource.waypointOf(order.getDetails().address, order.getDetails().location);
                final TrackingInfo tracking = order.tracking;
                String token = null;
                // A tracking token is kept only for orders that have tracking info and a status in
                // OrderStatusSets.LIVE; every other order is snapshotted with a null token.
                if (tracking != null && OrderStatusSets.LIVE.contains(order.getOrderStatus())) {
                    token = tracking.getToken();
                    if (StringUtils.isNullOrEmpty(token)) {
                        token = null;
                    } else {
                        // The comparison unboxes updatedAt, so it must be non-null here, and zero
                        // or a negative value skips the age check. Example: now 2,000,000 and
                        // updatedAt 100,000 give an age of 1,900,000 ms, which is above 1,800,000,
                        // so the token is dropped.
                        final Long updatedAt = order.getTrackingUpdatedAt();
                        // 超过 30 分钟的令牌不再使用
                        if (updatedAt > 0L && presenter.clock.now() - updatedAt > 1800000L) {
                            token = null;
                        }
                    }
                }
                return new OrderSnapshot(orderId, status, paidFare, fare, started, time, firstPoint, destination, token);
            }
            case 11: {
                return new StatusItem(((SavedPlace) input), ((HomePresenter) source).sheetState.formatAddress(((SavedPlace) input)));
            }
            case 12: {
                ((EventSubject) ((AppComponents) source).subject).onNext(((MessageEvent) input));
                // Boolean.TRUE signals that the event was forwarded; kinds 21 and 28 and the
                // default branch follow the same convention.
                return Boolean.TRUE;
            }
            case 13: {
                return RideTextSource.formatNumber(NumberStyle.DECIMAL, ((CachedNumberFormatter) source).locale, ((FormatKey) input).minDigits, ((FormatKey) input).maxDigits, true);
            }
            case 14: {
                // Ignores both input and source and returns a new CompositeList on every call.
                // reversed() applies to the combined comparator, so both the long key and the
                // tie-break order run descending.
                return new CompositeList(Comparator.comparingLong(new LongKeyExtractor(5)).thenComparing(new ListFactory(10)).reversed());
            }
            case 15: {
                return new IndexKey((EntityId) ((IndexQuery) source).store, ((TransactionKind) input));
            }
            case 16: {
                final CardsNotificationPresenter presenter = (CardsNotificationPresenter) source;
                // Only the first element of the input collection is used, and an empty collection
                // makes next() throw NoSuchElementException.
                final CardPayment card = (CardPayment) ((Collection) input).iterator().next();
                final ComboWorker dataSource = (ComboWorker) presenter.dataSource;
                final String name = card.displayName();
                final EndpointManager record = (EndpointManager) card.details;
                final List cards = (List) presenter.input;
                final boolean enabledMatch = dataSource.hasEnabledMatch(name, cards);
                final boolean empty = cards.isEmpty();
                final CardPayment match = ((ComboWorker) presenter.dataSource).findMatchingEntry(card.displayName(), cards);
                // noMatch is true only when the card list is non-empty and has no entry for this
                // name. An empty list is reported through empty instead, and pending requires an
                // actual match.
                final boolean noMatch = !empty && match == null;
                final boolean pending = match != null && match.isPending();
                // Expiry is read from the card's own details record, not from the card list.
                final boolean expired = record.settings == CardStatus.EXPIRED;
                return new CardNotification(card.displayName(), (CardType) record.connectivity, card.maskedNumber(), card.expiryDate(), noMatch, pending, empty, expired, enabledMatch);
            }
            case 17: {
                final BaseController presenter = (OrderPresenter) source;
                return ((ReceiverConfig) presenter.delegate).state.title.text;
            }
            case 18: {
                final ResponseMapper mapper = (ResponseMapper) source;
                final WalletTransactionInfo walletTransactionInfo = (WalletTransactionInfo) input;
                // A wrong category is only logged; the transaction is still built and tagged
                // AUTHORIZATION.
                if (walletTransactionInfo.category != TransactionType.ORDER_AUTHORIZATION_WALLET) {
                    mapper.logger.log(new IllegalArgumentException("Wrong category of authorization transaction. TransactionCategory = " + walletTransactionInfo.category));
                }
                final Money balance = new Money(walletTransactionInfo.balance, walletTransactionInfo.currency);
                final Money amount = new Money(walletTransactionInfo);
                return new Transaction(walletTransactionInfo.transactionId, amount, balance, TransactionKind.AUTHORIZATION, walletTransactionInfo.category, walletTransactionInfo.operation, walletTransactionInfo.timestamp, walletTransactionInfo.comment);
            }
            case 19: {
                final WalletTransactionInfo walletTransactionInfo = (WalletTransactionInfo) input;
                // The kind is derived as follows: a missing category gives TOP_UP for a CREDIT
                // operation and PAYMENT otherwise, and category ordinal 1 gives TOP_UP. Ordinals
                // 16 and 32 give FINE, ordinal 39 follows the operation as a missing category
                // does, and any other ordinal gives PAYMENT. For example, ordinal 16 with a CREDIT
                // operation still yields FINE. Because ordinals are used, reordering
                // TransactionType changes these results.
                return new Transaction(walletTransactionInfo.transactionId, new Money(walletTransactionInfo), new Money(walletTransactionInfo.balance, walletTransactionInfo.currency), walletTransactionInfo.category == null ? walletTransactionInfo.operation == TransactionType2.CREDIT ? TransactionKind.TOP_UP : TransactionKind.PAYMENT : walletTransactionInfo.category.ordinal() != 1 ? walletTransactionInfo.category.ordinal() != 16 && walletTransactionInfo.category.ordinal() != 32 ? walletTransactionInfo.category.ordinal() == 39 ? walletTransactionInfo.operation == TransactionType2.CREDIT ? TransactionKind.TOP_UP : TransactionKind.PAYMENT : TransactionKind.PAYMENT : TransactionKind.FINE : TransactionKind.TOP_UP, walletTransactionInfo.category, walletTransactionInfo.operation, walletTransactionInfo.timestamp, walletTransactionInfo.comment);
            }
            case 20: {
                return new HintPresenter(((HintItem) input), ((ScreenPresenter) source).geocoder);
            }
            case 21: {
                ((AccountEvents) source).events.onNext(((OrderChatMessage) input));
                return Boolean.TRUE;
            }
            case 22: {
                final BonusInfo bonusInfo = (BonusInfo) source;
                final Money money = (Money) input;
                // The bonus row is selected only when the money's amount, read as a long, equals
                // the info's bonus exactly.
                flag = money.amount.longValue() == bonusInfo.bonus;
                final BonusItemData item = new BonusItemData();
                item.value = money;
                item.selected = flag;
                return item;
            }
            case 23: {
                // Exact double comparison, so the tip row is selected only when the input equals
                // tipsInPercents exactly.
                flag = ((Double) input).doubleValue() == ((TipsInfo2) source).tipsInPercents;

                return new TipsItemData((Double) input, flag);
            }
            case 24: {
                final BaseScreen screen = (app.trip3.TripPresenter) source;
                return Transforms.statusLabel((OrderStatus)input, screen.settings());
            }
            case 25: {
                return FlowUtils.tariffFor(((Tariff) source), (Route) input);
            }
            case 26: {
                SelectionController selectionController = (SelectionController) source;
                return new WalletRowItem(((TabPayload) input).tab, ((TabPayload) input).value, selectionController.getStringSource(), selectionController.getMessageSource(), selectionController.session.numberFormatter(), selectionController.session.moneyFormatter());
            }
            case 27: {
                final Counter counter = (Counter) source;
                // Post-increment returns the count before this call and then advances it; for
                // example, a counter at 3 returns 3 and is left at 4.
                return counter.value++;
            }
            case 28: {
                ((CouponSink) source).events.onNext(((ClientCoupon) input));
                return Boolean.TRUE;
            }
            // Any kind other than 0–28 lands here and expects a HolderBinder source and a radar
            // driver update message as input.
            default: {
                ((HolderBinder) source).subject.onNext(((UpdatePointRadarDriverMessage) input));
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Shortcut for kind 25, so the function maps a Route to the result of FlowUtils.tariffFor for
     * this tariff.
     */
    public ValueMapper(Tariff source) {
        this.kind = 25;
        this.source = source;
    }

}
