/*
 * Runs a feedback message screen. initialize builds the screen flow and fills its toolbar, texts
 * and send button, and the email text the user types turns sending on or off. A send request goes
 * out through the state tracker's router, with its result handled by ClearTask and
 * CallbackAdapter. Closing, and the effect that marks sendRequested, both complete the controller.
 */
package app.checkout.flow;

import app.actions.MessageSendAction;
import app.checkout3.ReferralAdapter;
import app.util4.StringUtils;
import app.auth.AuthComponent;
import app.holder.TaggedDispatcher;
import app.config.ClearTask;
import screen.flow.ScreenFlow;
import app.intents.MessageSendEffect;
import app.intents.MessageSendState;
import app.feedback.DetailsPresenter;
import app.dispatch2.PairMapper;
import app.messages.FeedbackCategory;
import app.messages.MessageRequest;
import app.locale2.MessageRouter;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import app.presenter3.TextPresenter;
import app.routing.RouterContract;
import app.document.StateTracker;
import app.strings.PlaceStrings;
import events.Cache;
import events.CallbackAdapter;

public final class MessageSendController extends BaseScreenController {
    public ScreenFlow screen;

    public TaggedDispatcher dependencies;

    public String email;
    public final FeedbackCategory request;

    public boolean sendRequested;

    public MessageSendController(final Cache cache, final FeedbackCategory request) {
        super(cache);
        this.request = request;
        // Set after the base constructor has run, so it is in place before subscribeToEvents emits
        // the first action.
        actionFactory = new PairMapper(3);
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        // Sending starts disabled until an email is typed.
        emitActionWithValue(MessageSendAction.ALLOW_SEND, Boolean.FALSE);
    }

    @Override
    public final BaseController createInteractor(final ServiceBundle j_) {
        // The base constructor calls initialize before createInteractor, so screen is already
        // built here.
        return this.screen;
    }

    @Override
    public final void handleAction(final LabeledValue c_) {
        final LabeledValue action = (MessageSendEffect) c_;
        switch (((MessageSendState) action.label).ordinal()) {
            case 0:
                onComplete();
                break;
            case 1:
                final Boolean allowSend = StringUtils.isNotEmpty(email = (String) action.value);
                emitActionWithValue(MessageSendAction.ALLOW_SEND, allowSend);
                break;
            case 2:
                emitActionWithValue(MessageSendAction.SHOW_PROGRESS, Boolean.TRUE);
                final var dispatcher = dependencies;
                // The send uses the email as it stood when send was pressed.
                final var email = this.email;
                final var router = (RouterContract) ((StateTracker) dispatcher.target).holder.router;
                final var request = new MessageRequest();
                request.category = this.request;
                request.email = email;
                final Sh.t_2 response = ((MessageRouter) router).transport.send(request);
                final Sh.t_2 mapped = Z2.g_2.x(new gi.i_2(response, new ReferralAdapter(13), 1));
                final Sh.t_2 handled = Z2.g_2.x(new gi.g_2(mapped, new ClearTask(this, 4), 2));
                final var observer = new ai.f_2(1, new CallbackAdapter(this, 15), Xh.f_2.e);
                handled.h(observer);
                // Held in disposables, so completing the controller drops the pending response.
                disposables.d(new Th.c_2[] {observer});
                break;
            case 3:
                // Set before completion, so whatever receives this controller on success can read
                // that a send was asked for.
                sendRequested = true;
                onComplete();
                break;
        }
    }

    @Override
    public final void initialize() {
        // Runs inside the base constructor after the scope exists; request is not yet assigned at
        // this point.
        final AuthComponent injector = getServiceActor().authenticator;
        final var tracker = (StateTracker) injector.stateTrackerProvider.get();
        dependencies = new TaggedDispatcher(tracker, 24);
        final var flow = new ScreenFlow((ServiceBundle) injector.bundleProvider.get(), 2);
        final PlaceStrings strings = flow.components.getStrings();
        final var layout = (DetailsPresenter) flow.view;
        layout.toolbar.setContent(flow.iconMapper.resolveIcon("ARROW_LEFT"));
        layout.toolbar.setTitle(strings.getToolbarTitle());
        layout.subtitle.setContent(strings.getMessageDescription());
        final TextPresenter sendButton = layout.textPresenter;
        sendButton.setPrimaryText(strings.getSendButtonText());
        layout.footer.setContent(strings.getFooterText());
        sendButton.markLoaded();
        this.screen = flow;
    }
}
