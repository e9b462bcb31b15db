/*
 * Routes calls from several functional and callback interfaces through one class: each instance
 * holds a target object and an integer kind, and every method switches on kind to cast target and
 * the incoming value to the types that kind expects. The caller picks kind and must pass a
 * matching target, or the cast fails with ClassCastException when the method runs. Some kinds feed
 * each other: kind 1 of apply builds the list-and-map SimpleEntry that kind 3 unpacks into a
 * GatewayRegistry. Kind 19 parses a raw DNS response into a Response, and kind 12 computes a
 * transactional surcharge.
 */
package app.payment4;

import app.cache.PreferenceStore;
import app.background.CallbackAdapter;

import app.api2.ApiFee;
import app.api2.ApiFeeValue;
import app.api2.ApiPaymentGateway;
import app.api2.ApiUpdateBrandMerchant;
import app.api2.ApiWalletSettings;
import app.api2.ApplePayInfo;
import app.api2.ChargeType;
import app.api2.OptionType;
import app.api2.PayGateAddPaymentAccountInfo;
import app.api2.PaymentGatewayInfo;
import app.api2.PaymentProviderType;
import app.api2.PaymentType2;

import assets.AssetLoader;

import list.diff.FareListSpec;
import list.diff.ResultCallback;

import cache.CacheCleaner;

import callbacks.ExtraCallback;

import app.payment5.CardPayment;

import app.checkout2.CheckoutFlowController;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import app.util4.SimpleEntry;
import app.util4.StringUtils;

import completables.ActionCompletable;
import reactive.completable.EmptyCompletable;

import app.holder.CardRequest;
import app.holder.ProfileDeleter;
import app.holder.ResultPair;

import display.MessageDisplayer;

import app.gatekeeper.DnsCodec;

import app.embedded.EndpointManager;

import flows.FlowParams;

import app.strings.TextFormatter;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import payment4.GatewayRegistry;
import payment4.PaymentMethodInfo;

import app.core3.ActionHandler;

import app.customer.list.ButtonItemHolderWithList;
import app.customer.list.IconItemHolder;
import app.customer.list.LazyItemHolder;
import holders.PlainTextHolder;
import app.customer.list.StyledTextHolder;
import holders.VisibilityHolder;

import app.trip2.BonusItemData;
import app.trip2.TripNotice;
import app.trip2.TripPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import app.lazy.LazyValue;

import loader.LocalFirstLoader;
import loader.RemoteFirstLoader;

import app.strings.PlaceStrings;

import app.logging.Logger2;

import app.di.LogoutConsumer;

import app.dns.RecordType;
import app.dns.Response;

import mappers.IndexedFunction;

import maybes.FusedMaybeSource;
import maybes.MaybeAdapter;
import maybes.ChainedMaybe;

import messages.InAppMessage;
import messages.MessageContent;
import messages.MessageTrigger;

import messaging.ClickHandler;
import messaging.MessageRenderer;
import messaging.PipelineStep;
import messaging.RendererConfig;
import messaging.ValueIterator;

import app.inapp.PaymentMethodLoader;

import app.messages.DeleteProfileResponse;
import app.messages.EntityId;
import app.messages.Money;

import observables.ObservableCompletable;

import okhttp3.EventListener;

import app.flow.FlowUtils;

import app.processor.Processor;

import app.reactive.Completable2;
import app.rx.Maybe2;
import app.rx.Observable2;

import app.dns2.DnsQuestion;
import app.dns2.DnsRecordKey;
import app.dns2.DnsSchemeFactory;

import app.flow3.ContactRepository;
import app.flow3.ThreadRepository;
import app.flow3.TokenRepository;
import repositories.WalletRepository;

import app.contracts.Releasable;

import responses.PaymentResponse;

import screens.ScreenHost;

import app.session.SessionAction;
import app.session.SessionManager2;

import app.trip.state.StatePair;

import status.StatusEvent;

import app.delivery.StopKind;

import storage.DataStore;

import app.config.ClearTask;

import tuples.RawAnswer;

import app.widget.AuthButton;
import app.widget.CardView2;

import wire.RawName;

import app.core2.ScreenWorkflow;

import wrappers.IntWrapper;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects which
 * behaviour runs against {@code target}.
 */
public final class DispatchAdapter2 implements ValuePredicate, ValueMapper, ValueConsumer, ResultCallback, EventListener.Factory, ExtraCallback {
    /**
     * Each kind casts this to its own type; the cast happens only when a method runs, so a
     * mismatched target is not caught at construction.
     */
    public final Object target;
    /**
     * Selects the branch in every method; the same number means different behaviour in accept,
     * apply, onEvent and test, and a kind a method does not list falls to that method's default
     * branch.
     */
    public final int kind;

    /**
     * Consumer side: kinds 4, 18, 20, 21 and 23 have their own branches, and any other kind treats
     * target as a MessageDisplayer and action as an InAppMessage.
     */
    @Override
    public void accept(Object action) {
        switch (this.kind) {
            // The action is the error; it is cast to Throwable and logged with the fixed message.
            case 4:
                OrderDependencies updater = (OrderDependencies) this.target;
                updater.logger.error("Update status Failed.",
                        (Throwable) action);
                return;
            case 18:
                // Passing null clears whatever error the host's status view shows.
                ScreenWorkflow workflow = (ScreenWorkflow) this.target;
                ((ScreenHost) workflow.delegate).getStatusView().setError(null);
                return;
            case 20:
                // Target is a one-slot holder: each value overwrites index 0, so only the last one
                // seen is kept.
                Object[] results = (Object[]) this.target;
                results[0] = action;
                return;
            case 21:
                // Kinds 21 and 23 both push false on their loader's loading subject, ending the
                // loading state.
                RemoteFirstLoader remoteLoader = (RemoteFirstLoader) this.target;
                remoteLoader.loadingSubject.onNext(Boolean.FALSE);
                return;
            case 23:
                LocalFirstLoader localLoader = (LocalFirstLoader) this.target;
                localLoader.loadingSubject.onNext(Boolean.FALSE);
                return;
            default:
                MessageDisplayer displayer = (MessageDisplayer) this.target;
                InAppMessage triggered = (InAppMessage) action;
                FirebaseInAppMessagingDisplay display = displayer.display;
                // With no display attached, the message is dropped.
                if (display != null) {
                    MessageContent message = triggered.content;
                    FlowParams flowParams = displayer.params;
                    // The renderer is built from the displayer's flow parameters plus the
                    // triggered message's content and trigger name.
                    display.displayMessage(message, new MessageRenderer((RendererConfig) flowParams.rendererConfig, (AssetLoader) flowParams.assetLoader, (PipelineStep) flowParams.pipelineStep, (ValueIterator) flowParams.valueIterator, (MessageTrigger) flowParams.messageTrigger, (ClickHandler) flowParams.clickHandler, (ResultPair) flowParams.resultPair, triggered.content, triggered.triggerName));
                    return;
                }
                return;
        }
    }

    /**
     * Mapper side: kinds 1 to 3, 6 to 12, 14 to 16, 19 and 22 have branches, and every other kind
     * falls to default, which calls withValue on a Completable2 target. The default label sits
     * before case 6, which changes nothing, since Java matches labels, not their order.
     */
    @Override
    public Object apply(Object action) {
        switch (this.kind) {
            case 1:
                // Kind 1 pairs the incoming list as key with the target map as value; kind 3 reads
                // an entry in this same shape.
                Map map = (Map) this.target;
                List list = (List) action;
                return new SimpleEntry(list, map);
            case 2:
                ApiPaymentGateway gateway = (ApiPaymentGateway) this.target;
                StringUtils.transform(((PaymentResponse) action).entries,
                        new IntWrapper(5));
                String applePayMerchantId = gateway.applePayMerchantId;
                throw null;
            case 3:
                // Builds a GatewayRegistry from the merchant's id and name plus the list and map
                // of the entry; the top-up limit is null when the merchant has no wallet settings.
                ApiUpdateBrandMerchant merchant = (ApiUpdateBrandMerchant) this.target;
                SimpleEntry entry = (SimpleEntry) action;
                EntityId merchantId = merchant.merchantId;
                String merchantName = merchant.merchantName;
                List amounts = (List) entry.key;
                Map providers = (Map) entry.value;
                ApiWalletSettings walletSettings = merchant.walletSettings;
                return new GatewayRegistry(merchantId, merchantName, amounts, providers, walletSettings != null ? walletSettings.topUpLimit : null);
            default:
                return ((Completable2) this.target).withValue(action);
            case 6:
                ComboWorker worker = (ComboWorker) this.target;
                HashSet ids = (HashSet) action;
                // An empty set completes at once through EmptyCompletable; otherwise each id is
                // emitted from the set and handled by IndexedFunction(store, 10) inside an
                // ObservableCompletable.
                if (!ids.isEmpty()) {
                    ThreadRepository threadRepository = (ThreadRepository) worker.threads;
                    // getClass() here only throws NullPointerException early when the repository
                    // is null.
                    threadRepository.getClass();
                    Observable2 source = Observable2.fromIterable(ids);
                    DataStore store = threadRepository.store;
                    Objects.requireNonNull(store);
                    return FlowUtils.wrapCompletable(new ObservableCompletable(source, new IndexedFunction(store, 10)));
                }
                return FlowUtils.wrapCompletable(EmptyCompletable.INSTANCE);
            case 7:
                ProfileDeleter pairHolder = (ProfileDeleter) this.target;
                DeleteProfileResponse response = (DeleteProfileResponse) action;
                pairHolder.getClass();
                // On success the processor combines two session actions, 10 and 11, on the session
                // manager; the result becomes a Maybe, taken from toMaybeFused when the completion
                // supports it and wrapped in MaybeAdapter with 4 otherwise. On failure the Maybe
                // emits the response's reason.
                if (response.success) {
                    Processor processor = ((LogoutConsumer) pairHolder.adapter.target).processor;
                    SessionManager2 sessionManager = processor.chatController;
                    Objects.requireNonNull(sessionManager);
                    app.rx.Completion completable = processor.combineStreams(new SessionAction(sessionManager, 10), new SessionAction(sessionManager, 11));
                    return completable instanceof FusedMaybeSource ? ((FusedMaybeSource) completable).toMaybeFused()
                            : FlowUtils.wrapMaybe(new MaybeAdapter(completable, 4));
                }
                return Maybe2.just(response.reason);
            case 8:
                // Kinds 8, 9 and 10 each pass the id to a single repository call and return its
                // result unchanged.
                return ((WalletRepository) this.target).fetch((EntityId) action);
            case 9:
                return ((ContactRepository) this.target).fetchContact((EntityId) action);
            case 10:
                return ((TokenRepository) this.target).fetchToken((EntityId) action);
            case 11:
                TopUpProcessor topUpProcessor = (TopUpProcessor) this.target;
                EntityId accountId = ((PaymentMethodInfo) action).accountId;
                // Refreshes the source first, then chains a DispatchAdapter of kind 3, which holds
                // the processor and the account id, onto the refresh's Maybe.
                Maybe2 maybe = topUpProcessor.source.refresh().toMaybe();
                DispatchAdapter nextStep = new DispatchAdapter(3, topUpProcessor, accountId);
                return FlowUtils.wrapMaybe(new ChainedMaybe(maybe, nextStep, 0));
            case 12:
                Money money = (Money) this.target;
                ApiFee fee = (ApiFee) action;
                Money surcharge = null;
                // Only a transactional fee on a non-null amount can yield a surcharge: fixed
                // amounts are summed, percents are summed and applied to the amount with rounding.
                // Example: amount 2000 with values (30, 2.5%) and (0, 0.5%) gives 30 + round(2000
                // × 3.0 / 100) = 30 + 60 = 90.
                if (money != null && fee != null && fee.chargeType == ChargeType.TRANSACTIONAL) {
                    long fixedTotal = 0;
                    double percentTotal = 0.0d;
                    List<ApiFeeValue> feeValues = fee.values;
                    if (feeValues == null) {
                        // A fee with no value list counts as zero fixed and zero percent, so the
                        // total is 0 and no surcharge is returned.
                        feeValues = Collections.emptyList();
                    }
                    for (ApiFeeValue feeValue : feeValues) {
                        fixedTotal += feeValue.amount;
                        percentTotal += feeValue.percent;
                    }
                    long total = fixedTotal + Math.round((((double) money.amount.longValue()) * percentTotal) / 100.0d);
                    // A total of zero or less gives an empty Optional, not a zero Money; a
                    // surcharge keeps the base amount's currency.
                    if (total > 0) {
                        surcharge = new Money(Long.valueOf(total),
                                money.currency);
                    }
                }
                return Optional.ofNullable(surcharge);
            case 14:
                CacheCleaner cleaner = (CacheCleaner) this.target;
                // Kind 14 expects a null action; any other value throws ClassCastException.
                if (action != null) {
                    throw new ClassCastException();
                }
                PreferenceStore cacheStore = cleaner.store;
                // The clear runs as ClearTask(store, 22) wrapped in an ActionCompletable.
                ClearTask clearTask = new ClearTask(cacheStore, 22);
                return FlowUtils.wrapCompletable(new ActionCompletable(clearTask, 2));
            case 15:
                PaymentMethodLoader loader = (PaymentMethodLoader) this.target;
                List methods = (List) action;
                loader.getClass();
                // An empty list triggers a fresh load from the loader; a non-empty one is emitted
                // as is.
                return methods.isEmpty() ? loader.load() : Observable2.just(methods);
            case 16:
                // Looks up the target StatePair in the incoming map; Map.get gives null when the
                // key is absent.
                return (Releasable) ((Map) action).get((StatePair) this.target);
            case 19:
                // Parses a DNS response: 12-byte header, then the questions, then the answers.
                DnsCodec codec = (DnsCodec) this.target;
                byte[] bytes = (byte[]) action;
                // The 12-byte header must be present before any byte is read: two id bytes, two
                // flag bytes, then four 16-bit counts for questions, answers, authority and
                // additional records.
                requireAvailable(bytes, 0, 12);
                ConcurrentHashMap recordTypes = codec.recordTypes;
                byte idHigh = bytes[0];
                byte idLow = bytes[1];
                // QR is the top bit of the third byte and must be 1; Z is bits 4 to 6 of the
                // fourth byte and must be 0; RCODE is its low four bits.
                byte qr = (byte) ((bytes[2] >> 7) & 1);
                byte flags = bytes[3];
                byte z = (byte) ((flags >> 4) & 7);
                byte rcode = (byte) (flags & 15);
                // Counts are big-endian and stored in a short, so a count of 0x8000 or more turns
                // negative and is rejected below.
                short questionCount = (short) (((bytes[4] & 255) << 8) | (bytes[5] & 255));
                short answerCount = (short) (((bytes[6] & 255) << 8) | (bytes[7] & 255));
                byte authorityCountHigh = bytes[8];
                byte authorityCountLow = bytes[9];
                byte additionalCountHigh = bytes[10];
                byte additionalCountLow = bytes[11];
                if (qr != 1) {
                    throw new IllegalStateException("QR param != 1 in response, invalid.");
                } else if (z != 0) {
                    throw new IllegalStateException("Z param should always be 0 in response, invalid.");
                } else if (questionCount < 0 || answerCount < 0) {
                    throw new IllegalStateException("Record count out of range in response, invalid.");
                } else {
                    RawName[] rawNames = new RawName[questionCount];
                    int offset = 12;
                    // The loop counter is cast to short each step, matching the short count.
                    for (int question = 0; question < questionCount; question = (short) (question + 1)) {
                        requireAvailable(bytes, offset, 1);
                        // readName returns the name bytes and a count that, added to offset, gives
                        // the position of the type and class fields after the name.
                        SimpleEntry nameEntry = DnsCodec.readName(bytes, offset);
                        byte[] nameBytes = (byte[]) nameEntry.key;
                        int position = ((Integer) nameEntry.value).intValue() + offset;
                        // Each question needs 4 more bytes, type then class; only the name and
                        // type are kept.
                        requireAvailable(bytes, position, 4);
                        short type = (short) (((bytes[position] & 255) << 8) | (bytes[position + 1] & 255));
                        byte classHigh = bytes[position + 2];
                        byte classLow = bytes[position + 3];
                        rawNames[question] = new RawName(nameBytes, type);
                        offset = position + 4;
                    }
                    RawAnswer[] rawAnswers = new RawAnswer[answerCount];
                    for (int answer = 0; answer < answerCount; answer = (short) (answer + 1)) {
                        requireAvailable(bytes, offset, 1);
                        SimpleEntry nameEntry = DnsCodec.readName(bytes, offset);
                        byte[] nameBytes = (byte[]) nameEntry.key;
                        int position = ((Integer) nameEntry.value).intValue() + offset;
                        // An answer needs 10 bytes after its name: type, class, a 32-bit TTL and a
                        // 16-bit data length, followed by that many data bytes, checked again
                        // before copying. Example: a name ending at position 40 with data length 4
                        // puts the data at 50 to 53 and the next record at 54.
                        requireAvailable(bytes, position, 10);
                        short type = (short) (((bytes[position] & 255) << 8) | (bytes[position + 1] & 255));
                        byte classHigh = bytes[position + 2];
                        byte classLow = bytes[position + 3];
                        int ttl = ((bytes[position + 4] & 255) << 24) | ((bytes[position + 5] & 255) << 16) | ((bytes[position + 6] & 255) << 8) | (bytes[position + 7] & 255);
                        int dataLength = ((bytes[position + 8] & 255) << 8) | (bytes[position + 9] & 255);
                        int dataOffset = position + 10;
                        requireAvailable(bytes, dataOffset, dataLength);
                        byte[] data = new byte[dataLength];
                        System.arraycopy(bytes, dataOffset, data, 0, dataLength);
                        rawAnswers[answer] = new RawAnswer(nameBytes, type, ttl, data);
                        offset = dataLength + dataOffset;
                    }
                    // Questions whose type is not in recordTypes are dropped rather than failing
                    // the parse.
                    ArrayList questionList = new ArrayList();
                    for (int i = 0; i < questionCount; i++) {
                        RawName rawName = rawNames[i];
                        RecordType recordType = (RecordType) recordTypes.get(rawName.type);
                        if (recordType != null) {
                            questionList.add(new DnsQuestion(new String(rawName.name), recordType));
                        }
                    }
                    ArrayList answerList = new ArrayList();
                    for (int i = 0; i < answerCount; i++) {
                        RawAnswer rawAnswer = rawAnswers[i];
                        // The type's handler builds each record; answers of unknown type, or for
                        // which the handler returns null, are skipped.
                        RecordType recordType = (RecordType) recordTypes.get(rawAnswer.type);
                        if (recordType != null) {
                            DnsSchemeFactory parser = recordType.handler;
                            String name = new String(rawAnswer.name);
                            DnsRecordKey record = parser.create(rawAnswer.ttl, name, rawAnswer.data);
                            if (record != null) {
                                answerList.add(record);
                            }
                        }
                    }
                    // Maps rcode to the Response code: 0 gives 1, 1 gives 2, 3 gives 4, 4 gives 5,
                    // 5 gives 6, and any other value, such as 2, gives 3.
                    return new Response(rcode != 0 ? rcode != 1 ? rcode != 3 ? rcode != 4 ? rcode != 5 ? 3 : 6 : 5 : 4 : 2 : 1, questionList, answerList);
                }
            case 22:
                ActionHandler actionHandler = (ActionHandler) this.target;
                SimpleEntry pair = (SimpleEntry) action;
                actionHandler.getClass();
                String stopId = (String) pair.key;
                // PICKUP stops load through the local-first primary loader; every other stop kind
                // uses the remote-first secondary loader.
                if (((StopKind) pair.value).equals(StopKind.PICKUP)) {
                    return ((LocalFirstLoader) actionHandler.primary).load(stopId);
                }
                return ((RemoteFirstLoader) actionHandler.secondary).load(stopId);
        }
    }

    /**
     * List binding side: action is the item and event the view holder; kinds 13 and 24 have
     * branches, and any other kind binds a bonus item.
     */
    @Override
    public void onEvent(Object action, FareListSpec event) {
        switch (this.kind) {
            case 13:
                ScreenWorkflow screenWorkflow = (ScreenWorkflow) this.target;
                StatusEvent statusEvent = (StatusEvent) action;
                IconItemHolder iconHolder = (IconItemHolder) event;
                AuthButton label = iconHolder.label;
                OptionType option = statusEvent.option;
                PlaceStrings strings = screenWorkflow.resources.strings();
                String text;
                // Option ordinals 0 to 9 map to fixed strings; any later option falls back to its
                // toString().
                switch (option.ordinal()) {
                    case 0:
                        text = strings.firstOptionText();
                        break;
                    case 1:
                        text = strings.secondOptionText();
                        break;
                    case 2:
                        text = strings.thirdOptionText();
                        break;
                    case 3:
                        text = strings.fourthOptionText();
                        break;
                    case 4:
                        text = strings.fifthOptionText();
                        break;
                    case 5:
                        text = strings.sixthOptionText();
                        break;
                    case 6:
                        text = strings.seventhOptionText();
                        break;
                    case 7:
                        text = strings.eighthOptionText();
                        break;
                    case 8:
                        text = strings.ninthOptionText();
                        break;
                    case 9:
                        text = strings.tenthOptionText();
                        break;
                    default:
                        text = option.toString();
                        break;
                }
                label.getClass();
                label.setLabel(text);
                // The indicator's visibility follows the event's visible flag.
                iconHolder.indicator.setVisible(statusEvent.visible);
                return;
            case 24:
                TripPresenter presenter = (TripPresenter) this.target;
                TripNotice notice = (TripNotice) action;
                LazyItemHolder tripHolder = (LazyItemHolder) event;
                // Lazy holders are resolved with getValue(); the title holder is read twice, once
                // to set the subtitle text and once to apply the severity style.
                CardView2 cardView = (CardView2) tripHolder.cardViewHolder.getValue();
                TextFormatter.format(presenter.formatter, notice.iconName, cardView);
                Object titleLazy = tripHolder.titleHolder;
                AuthButton title = (StyledTextHolder) ((LazyValue) titleLazy).getValue();
                String titleText = notice.subtitle;
                title.getClass();
                title.setLabel(titleText);
                ((StyledTextHolder) ((LazyValue) titleLazy).getValue()).applyStyle(notice.severity);
                AuthButton subtitle = (PlainTextHolder) tripHolder.subtitleHolder.getValue();
                String subtitleText = notice.message;
                subtitle.getClass();
                subtitle.setLabel(subtitleText);
                return;
            default:
                CheckoutFlowController controller = (CheckoutFlowController) this.target;
                BonusItemData bonusItem = (BonusItemData) action;
                // A zero amount shows the localized zero label instead of formatted money; the
                // check mark shows only when the item is selected.
                String amountText = bonusItem.value.amount.longValue() != 0L ? controller.resources.formats().formatMoney(bonusItem.value) : controller.localizedStrings().zeroAmountLabel();
                ButtonItemHolderWithList buttonHolder = (ButtonItemHolderWithList) event;
                ((AuthButton) buttonHolder.textHolder.getValue()).setValue(amountText);
                ((app.ui.EnableableView) buttonHolder.checkHolder.getValue()).setVisible(bonusItem.selected);
                return;
        }
    }

    /**
     * Predicate side: kinds 0 and 5 have branches, and any other kind matches a gateway against
     * the Apple Pay provider type.
     */
    @Override
    public boolean test(Object action) {
        switch (this.kind) {
            case 0:
                CardRequest request = (CardRequest) this.target;
                PayGateAddPaymentAccountInfo info = (PayGateAddPaymentAccountInfo) action;
                // Each required field must be non-null, the payer name included when it is
                // required.
                return (!info.nameRequired || request.holderName != null) && (!info.emailRequired || request.email != null)
                        && (!info.dniRequired || request.identityNumber != null) && (!info.postalCodeRequired || request.postalCode != null)
                        && (!info.countryRequired || request.country != null) && (!info.cityRequired || request.city != null)
                        && (!info.streetAddress1Required || request.streetAddress != null) && (!info.payerNameRequired || request.payerName != null);
            case 5:
                // True when the target collection contains the id taken from the payment's source.
                return ((Collection) this.target).contains((EntityId) ((EndpointManager) ((CardPayment) action).source).urlParser);
            default:
                ApplePayInfo applePayInfo = (ApplePayInfo) this.target;
                PaymentGatewayInfo gatewayInfo = (PaymentGatewayInfo) action;
                PaymentProviderType provider = applePayInfo.providerType;
                // Only NATIVE pairs with BY_NATIVE_APPLE_PAY and only STRIPE with
                // BY_STRIPE_APPLE_PAY; any other provider never matches.
                return (provider == PaymentProviderType.NATIVE && gatewayInfo.paymentType == PaymentType2.BY_NATIVE_APPLE_PAY) || (provider == PaymentProviderType.STRIPE && gatewayInfo.paymentType == PaymentType2.BY_STRIPE_APPLE_PAY);
        }
    }

    /** The OkHttp event listener of a call (EventListener.Factory): no kind listens to calls, so each gets OkHttp's no-op listener. */
    @Override
    public EventListener create(okhttp3.Call call) {
        return EventListener.NONE;
    }

    /**
     * Takes the target and the kind; nothing checks that the two belong together.
     */
    public DispatchAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 2 with the first gateway; the syncer and the second gateway are not
     * stored.
     */
    public DispatchAdapter2(PageSyncer syncer, ApiPaymentGateway gateway, ApiPaymentGateway otherGateway) {
        this.kind = 2;
        this.target = gateway;
    }

    /**
     * Throws unless the range from offset spanning length bytes lies inside the array. The bound
     * compares offset with the array length minus length, so offset + length is never summed and
     * cannot overflow; e.g. offset 8 and length 4 on a 10-byte array give 8 > 6, so it throws.
     */
    private static void requireAvailable(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            throw new IllegalStateException("Truncated DNS response, invalid.");
        }
    }

}
