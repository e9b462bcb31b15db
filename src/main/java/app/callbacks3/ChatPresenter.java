/*
 * Runs a chat screen for one conversation with a single recipient, on top of a shared message
 * store reached through dataHolder. subscribeToEvents seeds a local set of messages from the
 * store, listens to the store's per-conversation subject so later messages join that set, and
 * calls publishMessages, which both redraws the list and records how far the user has read.
 * handleAction turns compose events into draft edits, sends, validation tracking or closing the
 * screen. dataHolder is only assigned in initialize, so initialize has to run before
 * subscribeToEvents or any send.
 */
package app.callbacks3;

import app.analytics.Analytics;
import app.api2.SendOrderChatMessageRequest;
import app.checkout.flow.BaseLocationScreen;
import app.checkout3.ActionFactory;
import app.checkout3.AnalyticsRunnable;
import app.compose.ComposeEventHandler;
import app.compose.ComposePresenter;
import app.compose.ComposeViewModel;
import app.di.AppComponent;
import app.dispatch.ErrorConsumer;
import app.effects.ChatEvent;
import app.events2.MessageAction;
import app.events2.UserRole;
import app.flow.FlowUtils;
import app.flow3.PendingResults;
import app.holder.ResultPair;
import app.util6.JsonHelper;
import app.locale.AccountEvents;
import app.locale.PaymentOps;
import app.logging.Logger2;
import app.messages.EntityId;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment4.AccountCacheConsumer;
import app.presentation.order.ViewFieldMapper;
import app.presenter2.BaseController;
import app.ride.TripValueMapper;
import app.ride2.RideSession;
import app.rx.Observable2;
import app.rx.Single;
import app.reactive.Completable2;
import app.rx.Single2;
import app.completable.FunctionWrapper;
import app.rx.completable.OnErrorWrapper;
import app.rx.completable.OnSuccessWrapper;
import app.disposables.Disposable;
import app.rx.observable.DoOnEachObservable;
import app.observers.CallbackObserver;
import app.observers.ResultObserver;
import app.rx.operators.SingleFlatMap;
import app.rx.single.SingleDoOn;
import app.rx.single.SingleMap;
import subjects.Subject;
import app.strings.PlaceStrings;
import app.tasks.ActionRunner;
import app.tasks.ChatMessageStore;
import app.trip.state.FormatContext;
import app.util4.ServerClock;
import app.util4.StringUtils;
import app.wrapper.Schedulers;
import payment2.RoutingKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import events.Cache;

public final class ChatPresenter extends BaseLocationScreen {
    /**
     * Messages shown on screen. Because this is a set, a message delivered by both the store
     * snapshot and the live subject is held once. Its size is what the local 300-message limit is
     * checked against.
     */
    public final HashSet messages;
    public final EntityId conversationId;
    public final EntityId recipientId;
    /**
     * Greatest resolveId(1) value over the messages seen so far, starting at 0, and stored by
     * publishMessages as the read mark. Example: messages at 100, 250 and 180 leave 250.
     */
    public long latestTimestamp;
    public String draftMessage;
    public ResultPair dataHolder;

	public ChatPresenter(Cache cache, EntityId conversationId, EntityId recipientId) {
		super(cache);
		this.messages = new HashSet();
		this.conversationId = conversationId;
		this.recipientId = recipientId;
		this.actionFactory = new ActionFactory(19);
		// The recipient type is emitted once at construction, as a driver, before any event is
		// handled.
		emitActionWithValue(MessageAction.SET_RECIPIENT_TYPE, UserRole.DRIVER);
	}

	@Override
	public final void subscribeToEvents() {
		super.subscribeToEvents();
		ChatMessageStore messagesStore = ((ChatMessageStore) ((PendingResults)this.dataHolder.pending).dispatcher.get());

		// The subject for this conversation is created in the store on first use, so subscribing
		// before any message arrives still receives later ones.
		Subject subject = (Subject) messagesStore.newMessageSubjects.computeIfAbsent(this.conversationId, new TripValueMapper(14));

		// Each value from the subject goes through ChatUpdateConsumer in mode 0 as a side effect.
		// The observer itself ignores values and only routes errors to the shared error consumer.
		Observable2 observable = FlowUtils.toObservable(
				new DoOnEachObservable(
						subject,
						new ChatUpdateConsumer(this, 0),
						Schedulers.emptyConsumer,
						Schedulers.emptyAction));
		CallbackObserver observer = new CallbackObserver(Schedulers.emptyConsumer, Schedulers.errorConsumer);
		observable.subscribe(observer);
		// Kept in disposables so the subscription ends with the screen.
		this.disposables.add(new Disposable[]{observer});

		// Snapshot of the messages already stored for the conversation, or an empty set when there
		// are none, in which case latestTimestamp keeps its value.
		Collection chatMessages = (Collection) ((ChatMessageStore) ((PendingResults) this.dataHolder.pending).dispatcher.get()).messagesByChat.getOrDefault(this.conversationId, Collections.EMPTY_SET);
		this.messages.addAll(chatMessages);
		Iterator iterator = chatMessages.iterator();

        while (iterator.hasNext()) {
            RoutingKey it = (RoutingKey) iterator.next();
            this.latestTimestamp = Math.max(this.latestTimestamp, it.resolveId(1).longValue());
        }

		// Publishes once after seeding, so stored messages appear even if the subject never emits.
		publishMessages();
	}

	@Override
	public final BaseController createInteractor(ServiceBundle bundle) {
        // Builds the compose view with a back-arrow icon, the compose title, a recipient hint, a
        // body hint and an attachments listener.
        ComposePresenter composePresenter = new ComposePresenter(bundle);
		composePresenter.hintVisible = true;
		composePresenter.enabled = true;
		RideSession em = composePresenter.rideSession;

		PlaceStrings strings = em.getStore();

		ComposeViewModel screenView = (ComposeViewModel) composePresenter.viewModel;

			screenView.toolbar.setIcon(composePresenter.icons.getIcon("ARROW_LEFT"));

			screenView.toolbar.setText(strings.getComposeTitle());

			screenView.body.setEnabled(false);

			ComposeEventHandler handler = new ComposeEventHandler(composePresenter);

			screenView.attachments.setListener(handler);

			screenView.recipients.setText(composePresenter.hintVisible ? em.getStore().getRecipientHint() : null);

			screenView.recipients.clear();

			screenView.body.setText(strings.getBodyHint());

		return composePresenter;
	}

	@Override
	public final void handleAction(LabeledValue actionWithData) {
		// The label's ordinal picks the branch: 0 stores the draft, 1 only tracks a validation
		// error, 2 sends and 3 closes the screen. Any other ordinal does nothing.
		app.actions.ComposeAction chatAction = (app.actions.ComposeAction) ((ChatEvent)actionWithData).label;
		int i = chatAction.ordinal();
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i == 3) {
						onComplete();
					}
				} else {
					final String str = this.draftMessage;
					// A null or whitespace-only draft is ignored and kept, so nothing is cleared
					// or sent.
					if (str != null && StringUtils.isNotBlank(str.trim())) {
						emitAction(MessageAction.CLEAR_INPUT);
						// Local limit check. With 299 messages shown the send goes ahead; with 300
						// the limit error is shown and tracked instead.
						if (this.messages.size() >= 300) {
							emitAction(MessageAction.SHOW_MAX_MESSAGES_LIMIT_ERROR);
							Analytics.track("Chat_LimitReached");
						} else {
							ResultPair dataModel = this.dataHolder;
							final String str2 = this.draftMessage;
							PendingResults pi = (PendingResults) dataModel.pending;

							// A second check uses the store's count for the conversation, which
							// can differ from the local set. At 300 or more no request is made,
							// and an error completable runs through the same progress and
							// completion handlers as a real send.
							if (((Collection) ((ChatMessageStore) pi.dispatcher.get()).messagesByChat.getOrDefault(this.conversationId, Collections.EMPTY_SET)).size() >= 300) {
								Exception eVar = new Exception("Chat exceed maximum length. No way to send new message");
								Completable2 errorSingle = FlowUtils.toSingle(new FunctionWrapper(eVar, 1));
								// Mode 1 is handed a Disposable and shows progress.
								ChatUpdateConsumer consumer = new ChatUpdateConsumer(this, 1);
								
								Completable2 withError = FlowUtils.toSingle(new OnErrorWrapper(errorSingle, consumer, Schedulers.emptyConsumer, Schedulers.emptyAction, Schedulers.emptyAction));
								ActionRunner cVar = new ActionRunner(this, 20);
								
								Completable2 withSuccess = FlowUtils.toSingle(new OnSuccessWrapper(withError, cVar, 1));
								
								AnalyticsRunnable analyticsRunnable = new AnalyticsRunnable(3);
								Logger2 logger = this.logger;
								ErrorConsumer consumer2 = new ErrorConsumer(logger, 22);
								
								// Failures are reported through the logger-backed error consumer,
								// and the observer is kept in disposables so it ends with the
								// screen.
								ResultObserver observer = new ResultObserver(0, consumer2, analyticsRunnable);
								withSuccess.subscribe(observer);
								Disposable[] disposableArr = new Disposable[]{observer};
								this.disposables.add(disposableArr);
							} else {
								// The outgoing message is stamped with server-clock time, stored
								// in the conversation's map keyed by resolveId(2) and announced to
								// the store before the request is sent.
								RoutingKey makeMessage = new RoutingKey(Long.valueOf(((ServerClock) dataModel.clock).currentTime()), str2, this.conversationId, this.recipientId, 3);
								ChatMessageStore booVar = (ChatMessageStore) pi.dispatcher.get();
								FormatContext messagesFormat = booVar.messagesStore;

								EntityId conversationId = this.conversationId;
								// The per-conversation map is created on first use.
								Map map = (Map) ((Map) messagesFormat.parent).computeIfAbsent(conversationId, new TripValueMapper(11));

								map.put(makeMessage.resolveId(2), makeMessage);

								messagesFormat.publish(conversationId);

								booVar.onMessageReceived(makeMessage);
								pi.ready = true;

								AccountEvents client = pi.client;

								// The request carries the conversation as the order id, the
								// recipient and the draft text captured before the draft is
								// cleared.
								SendOrderChatMessageRequest orderChatMessageRequest = new SendOrderChatMessageRequest();
								orderChatMessageRequest.orderId = this.conversationId;
								orderChatMessageRequest.recipientId = this.recipientId;
								orderChatMessageRequest.text = str2;

								Single2 sentMessageSingle = client.service.api.sendRequest(orderChatMessageRequest);

								PaymentOps ops = new PaymentOps(0);

								// The response is mapped and passed through ActionRunner on the
								// pending results. It then goes through two AccountCacheConsumer
								// hooks for this message, in modes 1 and 0, before being reduced
								// to a completable.
								Single2 mapped = FlowUtils.toSingle2(new SingleMap(sentMessageSingle, ops, 1));
								
								ActionRunner cVar2 = new ActionRunner(pi, 26);

								Single2 saved = FlowUtils.toSingle2(new SingleFlatMap(mapped, cVar2, 3));

								AccountCacheConsumer consumer = new AccountCacheConsumer(dataModel, makeMessage, 1);

								Single2 beforeError = FlowUtils.toSingle2(new SingleDoOn(saved, consumer, 3));
								
								Single2 beforeSuccess = FlowUtils.toSingle2(new SingleDoOn(beforeError, new AccountCacheConsumer(dataModel, makeMessage, 0), 1));

								Completable2 saveSingle2 = FlowUtils.toSingle(new FunctionWrapper(beforeSuccess, 5));

								ChatUpdateConsumer consumer3 = new ChatUpdateConsumer(this, 1);

								Completable2 withError2 = FlowUtils.toSingle(new OnErrorWrapper(saveSingle2, consumer3, Schedulers.emptyConsumer, Schedulers.emptyAction, Schedulers.emptyAction));
								ActionRunner go2 = new ActionRunner(this, 20);

								Completable2 withSuccess2 = FlowUtils.toSingle(new OnSuccessWrapper(withError2, go2, 1));

								AnalyticsRunnable analyticsRunnable2 = new AnalyticsRunnable(3);
								Logger2 logger2 = this.logger;
								ErrorConsumer consumer4 = new ErrorConsumer(logger2, 22);

								ResultObserver observer2 = new ResultObserver(0, consumer4, analyticsRunnable2);
								withSuccess2.subscribe(observer2);
								Disposable[] disposableArr2 = new Disposable[]{observer2};
								this.disposables.add(disposableArr2);
							}
						}
						// The draft is dropped after any non-blank send attempt, including one
						// stopped by either limit.
						this.draftMessage = null;
					}
				}
			} else {
				Analytics.track("Chat_MessageValidationError");
			}
		} else {
			// Ordinal 0 replaces the draft with the event's text.
			this.draftMessage = actionWithData.getValueText();
			// The send button (disabled when the screen is built) is enabled while the draft holds more than blanks.
			((ComposeViewModel) ((ComposePresenter) this.controllerInteractor).viewModel).body.setEnabled(this.draftMessage != null && StringUtils.isNotBlank(this.draftMessage.trim()));
		}
	}

	/**
	 * Maps every message to a view item and shows them. It then records latestTimestamp as the
	 * conversation's read timestamp and publishes that entry.
	 */
	public final void publishMessages() {

		ViewFieldMapper viewFieldMapper = new ViewFieldMapper(13);
		ArrayList mapList = StringUtils.mapList(this.messages, viewFieldMapper);

		EntityId entityId = this.conversationId;
		emitActionWithValue(MessageAction.SHOW_MESSAGES, mapList);

		PendingResults phi = (PendingResults) this.dataHolder.pending;
		long j = this.latestTimestamp;
		ChatMessageStore booVar = (ChatMessageStore) phi.dispatcher.get();

		FormatContext messagesFormat = booVar.readTimestampsStore;

		EntityId conversationId = entityId;

		((Map) messagesFormat.parent).put(conversationId, Long.valueOf(j));
		messagesFormat.publish(conversationId);

		Long l = (Long) booVar.lastTimestamps.get(entityId);
		Subject subjectInfo = (Subject) booVar.unreadSubjects.computeIfAbsent(entityId, new TripValueMapper(12));
		// The unread flag is true only when the store holds a last timestamp and it exceeds the
		// read mark. Example: a last timestamp of 300 with a read mark of 250 gives true; 250, or
		// no entry, gives false.
		subjectInfo.onNext(l != null && l.longValue() > j);
	}

	@Override
	public final void initialize() {
		// Takes the task runner from the app component as dataHolder, then initializes the JSON
		// helper from the loaded app config.
		final AppComponent lm = getServiceActor().appComponent;

		ResultPair dataModel;
		dataModel = lm.createTaskRunner();

		this.dataHolder = dataModel;
		JsonHelper.init(lm.appConfig.load());
	}
}
