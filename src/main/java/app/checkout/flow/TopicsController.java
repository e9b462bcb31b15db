/*
 * Runs a feedback topics screen. initialize builds the screen flow with its toolbar, description
 * and listener, and fetches the state tracker and the topics source. subscribeToEvents shows each
 * topics list the tracker streams. Picking a topic opens a follow-up screen whose mapped result
 * closes this one when it is true, and the back effect completes the controller directly.
 */
package app.checkout.flow;

import app.checkout3.MultiFunctionAdapter;
import app.auth.AuthComponent;
import app.holder.TaggedDispatcher;
import screen.flow.ScreenFlow;
import app.intents.CheckEffect;
import app.intents.CheckState;
import app.messages.FeedbackCategory;
import app.base.BaseComponent;
import app.navigation.KindWrapper;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import app.document.StateTracker;
import app.strings.PlaceStrings;
import app.repository.SendCodeRunner;
import app.receiver.ReceiverPresenter;
import events.Cache;

public final class TopicsController extends BaseScreenController {
    public ScreenFlow screen;

    public TaggedDispatcher dependencies;

    public BaseComponent topicsSource;

    public TopicsController(final Cache c2) {
        super(c2);
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        // dependencies was set by initialize during construction, so it is ready when the
        // controller starts.
        final Sh.l topics = ((StateTracker) dependencies.target).topicsStream;
        final var observer = new ai.i_2(new TopicsConsumer(this, 0), Xh.f_2.e);
        topics.d(observer);
        // Kept in disposables, so completion stops the topic updates.
        disposables.d(new Th.c_2[] {observer});
    }

    @Override
    public final BaseController createInteractor(final ServiceBundle j_) {
        return this.screen;
    }

    @Override
    public final void handleAction(final LabeledValue c_) {
        final LabeledValue action = (CheckEffect) c_;
        switch (((CheckState) action.label).ordinal()) {
            case 0:
                onComplete();
                break;
            case 1:
                final var source = topicsSource;
                final var category = (FeedbackCategory) action.value;
                // The chosen category goes into a kind-10 ScreenFactory, which the source's
                // provider gets together with this controller and a KindWrapper.
                final var factory = new ScreenFactory(10, source, category);
                final var adapter = new KindWrapper(source, 0);
                final Sh.g_2 result = source.provider.create(this, factory, adapter);
                // The result is mapped by MultiFunctionAdapter(17), passed to TopicsConsumer kind
                // 1 and held in disposables until completion.
                disposables.d(new Th.c_2[] {Z2.g_2.u(new di.v_2(result, new MultiFunctionAdapter(17), 1))
                        .o(new TopicsConsumer(this, 1), Xh.f_2.e, Xh.f_2.c)});
                break;
        }
    }

    @Override
    public final void initialize() {
        // Runs in the base constructor, so screen, dependencies and topicsSource are set before
        // createInteractor returns screen.
        final AuthComponent component = getServiceActor().authenticator;
        final var flow = new ScreenFlow((ServiceBundle) component.bundleProvider.get(), 3);
        final PlaceStrings strings = flow.components.getStrings();
        final var layout = (ReceiverPresenter) flow.view;
        layout.toolbar.setContent(flow.iconMapper.resolveIcon("ARROW_LEFT"));
        layout.toolbar.setTitle(strings.getToolbarTitle());
        layout.stateSource.setContent(strings.getTopicsDescription());
        layout.eventSource.setListener(new SendCodeRunner(flow, 13));
        this.screen = flow;
        dependencies = new TaggedDispatcher((StateTracker) component.stateTrackerProvider.get(),
                24);
        topicsSource = (BaseComponent) component.topicsSourceProvider.get();
    }
}
