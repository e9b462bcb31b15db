/*
 * Watches a config handler's event and value streams for the span set by the Processor callbacks.
 * onDetach builds the device gate, scheduler, task settings and result sink from the dispatcher's
 * app component, then subscribes three pipelines. onAttach disposes them and clears the fields.
 * The first pipeline keeps only events that RecentEventFilter passes against the server time read
 * at setup. The value subject is forwarded as it is. The second event pipeline goes through
 * EventAdapter(17) and ValueFunction(17). Each pipeline observes on the config scheduler and ends
 * in a NotificationConsumer, and all three share one disposables container.
 */
package app.analytics2;

import app.di.AppComponent;

import app.events3.Listener;

import app.flow3.ConfigWrapper;

import app.inapp.EventAdapter;

import app.inapp.ValueFunction;

import app.payment4.TypedHolder;

import app.processor.Processor;

import app.task.TaskConfig;

import app.util4.ServerClock;

import core.AppConfig;

import fi.H_2;

import fi.M_2;

import app.util6.JsonHelper;

import result.ResultSink;

import rx.DisposableUtils;

public class ConfigSyncPlugin implements Listener {

    public Th.b_2 disposables;
    public TypedHolder config;
    public Sh.s_2 scheduler;
    public TaskConfig settings;
    public ResultSink sink;

    @Override
    public void onAttach(final Processor component) {
        // Disposing before nulling the fields releases the old subscriptions, so a later onDetach
        // starts fresh.
        DisposableUtils.dispose(this.disposables);
        this.disposables = null;
        this.sink = null;
        this.config = null;
        this.scheduler = null;
    }

    @Override
    public void onDetach(final Processor component) {
        final AppComponent dispatcher = component.dispatcher.marginModel;
        this.config = dispatcher.createDeviceGate();
        final AppConfig appConfig = dispatcher.appConfig;
        final Sh.s_2 context = appConfig.context();
        JsonHelper.checkNotNull(context);
        this.scheduler = context;
        // Settings are rebuilt on each setup with the fixed value 3, the provider's current string
        // and false.
        this.settings = new TaskConfig(3, (String) dispatcher.timeProvider.get(), false);
        final ResultSink resultSink = (ResultSink) appConfig.sinkProvider.get();
        JsonHelper.checkNotNull(resultSink);
        this.sink = resultSink;
        final ServerClock serverClock = appConfig.clock();
        JsonHelper.checkNotNull(serverClock);
        // A new container is made per setup, so subscriptions from an earlier setup are not mixed
        // in.
        this.disposables = new Th.b_2(0);
        // The server time is read once. Events stamped before this moment, or marked stale, never
        // reach consumer kind 0. For example, setup at 5000 drops an event stamped 4999.
        final long value = serverClock.currentTime();
        final Th.b_2 disposables = this.disposables;
        // Both event pipelines read the same events subject from the config handler's delegate.
        final ri.h_2 publishSubject = ((ConfigWrapper) this.config.handler).delegate.events;
        publishSubject.getClass();
        final Sh.l observable = Z2.g_2.v(new M_2(publishSubject, 0));
        final RecentEventFilter predicate = new RecentEventFilter(value);
        observable.getClass();
        final Sh.l observeOn = Z2.g_2.v(new fi.d_2(observable, predicate, 5)).x(this.scheduler);
        final NotificationConsumer consumer = new NotificationConsumer(this, 0);
        final m5.d_2 mainThread = Xh.f_2.e;
        observeOn.getClass();
        final ai.i_2 subscription = new ai.i_2(consumer, mainThread);
        observeOn.d(subscription);
        // The value subject is only moved onto the scheduler. It feeds consumer kind 1, the same
        // kind as the second event pipeline.
        final Sh.l observeOn2 = ((ConfigWrapper) this.config.handler).delegate.valueSubject.x(this.scheduler);
        final NotificationConsumer consumer2 = new NotificationConsumer(this, 1);
        observeOn2.getClass();
        final ai.i_2 subscription2 = new ai.i_2(consumer2, mainThread);
        observeOn2.d(subscription2);
        final ri.h_2 publishSubject2 = ((ConfigWrapper) this.config.handler).delegate.events;
        publishSubject2.getClass();
        final Sh.l observable2 = Z2.g_2.v(new M_2(publishSubject2, 0));
        // The second event pipeline passes through EventAdapter(17) and then ValueFunction(17)
        // before reaching consumer kind 1.
        final EventAdapter apply = new EventAdapter(17);
        observable2.getClass();
        final Sh.l filtered = Z2.g_2.v(new fi.d_2(observable2, apply, 5));
        final ValueFunction apply2 = new ValueFunction(17);
        filtered.getClass();
        final Sh.l observeOn4 = Z2.g_2.v(new H_2(filtered, apply2, 3)).x(this.scheduler);
        final NotificationConsumer consumer3 = new NotificationConsumer(this, 1);
        observeOn4.getClass();
        final ai.i_2 subscription3 = new ai.i_2(consumer3, mainThread);
        observeOn4.d(subscription3);
        // Registering all three subscriptions in one container lets onAttach release them with a
        // single dispose.
        disposables.d(subscription, subscription2, subscription3);
    }
}
