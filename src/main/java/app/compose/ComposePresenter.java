/*
 * Drives the compose screen: createDelegate builds the view model with its recipient, body and
 * attachment presenters, createStream wires them into the screen's action stream, and
 * injectComponent reacts to incoming MessageAction events. The recipient input passes through
 * three ComposeEventHandler stages (map, filter, peek) and a cache step to form the validation
 * stream. A subject merged with that input is combined with the output flow to drive the hint. The
 * enabled and hintVisible fields are shared with those handlers, and recipientSubject exists only
 * after createStream has run, which case 4 of injectComponent relies on.
 */
package app.compose;

import app.checkout.flow.BaseScreenPresenter;

import app.events2.ProfileEditEvent;
import app.events2.MessageAction;
import app.events2.UserRole;

import app.presenter3.BaseDataPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;

import app.presenter2.MappingFunction;

import app.accounts.RequestHelper;

import app.actions.ComposeAction;

import app.dispatch2.PairMapper;

import app.wrapper.Schedulers;

import app.flow.FlowUtils;

import app.rx.Observable2;

import app.pipeline.CacheStep;

import app.ride2.RideSession;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.map.overlay2.TextState;

import app.payment.ValueExtractor;

import list.diff.NumericValue;

import timing.throttle.FactorySupplier;
import timing.throttle.LongKeyExtractor;

import app.subjects.EventSubject;

import app.rx.operators.FilterOperator;
import observableops.ObservablePeek;
import app.observableops.ObservableTransform;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class ComposePresenter extends BaseScreenPresenter {
    public EventSubject recipientSubject;
    public boolean enabled;
    public boolean hintVisible;

    @Override
    public final Observable2 createStream() {
        // The delegate must already hold the presenters from createDelegate, because each one is
        // read here.
        ComposeViewModel composeViewModel = (ComposeViewModel) this.delegate;
        // Each stage gets its own handler bound to this presenter, so they all share the same
        // enabled and hintVisible fields.
        Observable2 mappedInput = FlowUtils.wrapObservable(new ObservableTransform(composeViewModel.recipients.inFlow, new ComposeEventHandler(this), 3));
        Observable2 gatedInput = FlowUtils.wrapObservable(new FilterOperator(mappedInput, new ComposeEventHandler(this), 5));
        Observable2 observedInput = FlowUtils.wrapObservable(new ObservablePeek(gatedInput, new ComposeEventHandler(this), Schedulers.FALLBACK_HANDLER, Schedulers.EMPTY_ACTION));
        Observable2 validationStream = FlowUtils.wrapObservable(new ObservableTransform(observedInput, new CacheStep(4), 3));
        EventSubject eventSubject = new EventSubject();
        // Kept as a field so that injectComponent can push an empty recipient into the combined
        // stream.
        this.recipientSubject = eventSubject;
        // Both merged sources start with Optional.empty(), so combineLatest can emit as soon as
        // outFlow emits, even before the user types.
        Observable2 combinedInput = Observable2.combineLatest(Observable2.merge(eventSubject.startWith(Optional.empty()), composeViewModel.recipients.inFlow.startWith(Optional.empty())), composeViewModel.recipients.outFlow, new ComposeEventHandler(this));
        // Each stream or action bound below is tagged with its ComposeAction, and build returns
        // the merged result.
        RequestHelper requestHelper = new RequestHelper(this, new PairMapper(1));
        requestHelper.bindAction(composeViewModel.exitAction, ComposeAction.EXIT);
        requestHelper.addStream(FlowUtils.wrapObservable(new ObservableTransform(combinedInput, new MappingFunction(requestHelper, ComposeAction.NEW_MESSAGE_CHANGED, 4), 3)));
        requestHelper.bindStream(validationStream, ComposeAction.MESSAGE_VALIDATION_ERROR, new ValueExtractor(16));
        requestHelper.bindAction(composeViewModel.body, ComposeAction.SEND_NEW_MESSAGE);
        return requestHelper.build();
    }

    @Override
    public final BaseDataPresenter createDelegate() {
        // The three child presenters are assigned before the view model is returned, because
        // createStream reads them.
        ComposeViewModel composeViewModel = new ComposeViewModel(this);
        composeViewModel.recipients = composeViewModel.createTextPresenter(new ValueExtractor(13));
        composeViewModel.body = new MappedPresenter(composeViewModel, new ValueExtractor(14));
        composeViewModel.attachments = new ListPresenter2(composeViewModel, new ValueExtractor(15));
        return composeViewModel;
    }

    @Override
    public final void injectComponent(TypedValue2 event) {
        int iOrdinal = ((MessageAction) ((ProfileEditEvent) event).type).ordinal();
        ComposeViewModel composeViewModel = (ComposeViewModel) this.delegate;
        Object value = event.value;
        // Ordinals of MessageAction: 0 titles the chat by its recipient's role, 1 loads attachments, 3 schedules a delayed action, 4 clears the recipient.
        switch (iOrdinal) {
            case 0:
                String errorText = null;
                TextState textState = composeViewModel.pathState;
                // Role ordinal 0 (customer) selects the primary text, 1 (driver) the secondary; any other role
                // shows null, which clears the text.
                int roleOrdinal = ((UserRole) value).ordinal();
                RideSession userRepository = this.session;
                if (roleOrdinal != 0) {
                    if (roleOrdinal == 1) {
                        errorText = userRepository.getStore().secondaryErrorText();
                    }
                } else {
                    errorText = userRepository.getStore().primaryErrorText();
                }
                // A null errorText, for any role other than ordinals 0 and 1, is also passed on.
                textState.showText(errorText);
                return;
            case 1:
                // Sorting a copy leaves the event's collection untouched, ordered ascending by the
                // extracted long key.
                List list = new LinkedList<>((Collection) value);
                list.sort(Comparator.comparingLong(new LongKeyExtractor(2)));
                composeViewModel.attachments.setItems(list);
                // Scrolling to the first position happens only when there is a first item.
                if (!list.isEmpty()) {
                    composeViewModel.attachments.scrollTo(new NumericValue(0, 0));
                    return;
                }
                return;
            case 2:
            default:
                return;
            case 3:
                // Runs the FactorySupplier after 3000 ms, which is 3 seconds.
                composeViewModel.scheduler.postDelayed(new FactorySupplier(this, 5), false, 3000L);
                return;
            case 4:
                // Sending an empty Optional first makes the combined stream recompute the hint for
                // an empty recipient, and only then are the value and texts cleared.
                this.recipientSubject.onNext(Optional.empty());
                ComposeViewModel composeViewModel2 = (ComposeViewModel) this.delegate;
                composeViewModel2.recipients.setValue(null);
                composeViewModel2.recipients.updateTexts(null);
                return;
        }
    }

    public ComposePresenter(ServiceBundle serviceBundle) {
        super(serviceBundle);
    }
    /** The screen's message texts from the session's message source, as its delayed message (FactorySupplier) reads them. */
    public final java.util.function.Supplier<app.strings.FlowTexts> component = () -> new app.strings.FlowTexts(session.session());
}
