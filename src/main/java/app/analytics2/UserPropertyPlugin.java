/*
 * Keeps crash-report custom keys and trace attributes in step with app state, in two modes chosen
 * by kind. In kind 0, onDetach subscribes to remote config updates and copies the dev analytics
 * group into the trace factory's attributes and the reporter. In kind 1, it subscribes to session
 * readiness, filtered session actions and validated-network changes, records the time zone, and
 * registers a callback adapter and a ValueForwarder with the Processor. onAttach undoes the setup
 * of each kind. The primary and secondary fields hold different types per kind, so every cast must
 * match the kind.
 */
package app.analytics2;

import app.checkout.flow.CallbackAdapter;

import app.config.RemoteConfigSubscriber;

import app.core3.SystemChangeListener;

import app.core3.CrashKeyReporter;

import app.core3.ServiceRegistry;

import app.core3.TraceFactory;

import app.device.detection.NetworkMonitor;

import app.events3.Listener;

import app.imagepicker.ConsumerDispatcher;

import app.inapp.FunctionAdapter;

import app.passenger.TradeSessionController;

import app.processor.Processor;

import app.util4.StringUtils;

import app.dispatch9.ListenerAdapter;

import rx.DisposableUtils;

import java.util.TimeZone;

import java.util.concurrent.ConcurrentHashMap;

public class UserPropertyPlugin implements Listener {

    public final int kind;
    public CrashKeyReporter analytics;
    /**
     * Kind 0 stores a single update observer here. Kind 1 stores a container of observers created
     * in the constructor.
     */
    public Th.c_2 subscription;
    // Kind 0: remote config; otherwise the component callback adapter.
    public Object primary;
    // Kind 0: trace factory; otherwise the lifecycle value forwarder.
    public Object secondary;

    /**
     * Only kind 1 builds its container and listeners up front, so the same instances can be added
     * in onDetach and removed in onAttach. Kind 0 fills its fields in onDetach.
     */
    public UserPropertyPlugin(final int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.subscription = new Th.b_2(0);
                this.primary = new CallbackAdapter(this, 1);
                this.secondary = new ValueForwarder(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(final Processor component) {
        switch (this.kind) {
            case 0:
                // The cast requires this field to hold the update observer set in kind 0 setup.
                DisposableUtils.dispose((ai.i_2) this.subscription);
                this.primary = null;
                this.secondary = null;
                this.analytics = null;
                break;
            default:
                // Clearing the reporter first makes any late setUserProperty call do nothing.
                this.analytics = null;
                ((Th.b_2) this.subscription).e();
                // These are the same adapter and forwarder instances registered in onDetach, so
                // removal finds them.
                component.removeListener((CallbackAdapter) this.primary);
                final ValueForwarder forwarder = (ValueForwarder) this.secondary;
                component.sessionListeners.remove(forwarder);
                break;
        }
    }

    @Override
    public void onDetach(final Processor component) {
        switch (this.kind) {
            case 0:
                this.primary = component.getLocationSettings();
                final ServiceRegistry registry = component.appComponent;
                this.secondary = (TraceFactory) registry.traceFactoryProvider.get();
                this.analytics = (CrashKeyReporter) registry.crashKeyReporterProvider.get();
                final Sh.l updates = ((RemoteConfigSubscriber) this.primary).updates;
                final ListenerAdapter updateConsumer = new ListenerAdapter(this, 15);
                final m5.d_2 errorHandler = Xh.f_2.e;
                updates.getClass();
                final ai.i_2 updateObserver = new ai.i_2(updateConsumer, errorHandler);
                updates.d(updateObserver);
                this.subscription = updateObserver;
                // The group is applied once at setup, with the current config, as well as through
                // the update subscription.
                this.updateDevAnalyticsGroup();
                break;
            default:
                // Without a crash key reporter no streams are subscribed and no time zone is set.
                // The adapter and forwarder are still registered below.
                if ((this.analytics = (CrashKeyReporter) component.appComponent.crashKeyReporterProvider.get()) != null) {
                    final TradeSessionController session = component.dispatcher;
                    final Th.b_2 disposables = (Th.b_2) this.subscription;
                    final Sh.l c = session.readySubject;
                    final SessionConsumer phoneConsumer = new SessionConsumer(this, session, 0);
                    final m5.d_2 from = Xh.f_2.e;
                    c.getClass();
                    final ai.i_2 consumerObserver = new ai.i_2(phoneConsumer, from);
                    c.d(consumerObserver);
                    final ri.b_2 actions = session.sessionReadySubject;
                    final FunctionAdapter fn = new FunctionAdapter(17);
                    actions.getClass();
                    // Session actions pass through FunctionAdapter(17) before reaching the
                    // session-id consumer.
                    final Sh.l flowable = Z2.g_2.v(new fi.d_2(actions, fn, 5));
                    final SessionConsumer sessionConsumer = new SessionConsumer(this, session, 1);
                    flowable.getClass();
                    final ai.i_2 consumerObserver2 = new ai.i_2(sessionConsumer, from);
                    flowable.d(consumerObserver2);
                    final Sh.l c2 = ((NetworkMonitor) component.getConnectivityStatus()).validatedSubject;
                    final ListenerAdapter networkConsumer = new ListenerAdapter(this, 17);
                    c2.getClass();
                    final ai.i_2 consumerObserver3 = new ai.i_2(networkConsumer, from);
                    c2.d(consumerObserver3);
                    // All three observers go into one container, so onAttach can clear them
                    // together.
                    disposables.d(consumerObserver, consumerObserver2, consumerObserver3);
                    final SystemChangeListener status = component.getConnectivityStatus();
                    ((NetworkMonitor) status).subscribe(new ConsumerDispatcher(this, 5));
                    // Records the device's default zone id, for example "Europe/Berlin".
                    this.setUserProperty("USER_TIME_ZONE_KEY", TimeZone.getDefault().getID());
                }
                component.addListener((CallbackAdapter) this.primary);
                component.addSessionListener((ValueForwarder) this.secondary);
                break;
        }
    }

    /**
     * Does nothing when no reporter is set, for example before setup or after onAttach has cleared
     * it.
     */
    public void setUserProperty(final String key, final String value) {
        if (this.analytics != null) {
            this.analytics.setCustomKey(key, value);
        }
    }

    public void updateDevAnalyticsGroup() {
        // An empty group is treated like a missing one and removes the attribute. The reporter key
        // is written only for a non-empty group, and is left as it was otherwise.
        final String group = StringUtils.emptyToNull(((RemoteConfigSubscriber) this.primary).resolver.resolve("dev_analytics_group"));
        final ConcurrentHashMap attributes = ((TraceFactory) this.secondary).attributes;
        if (group != null) {
            attributes.put("dev_analytics_group", group);
        }
        else {
            attributes.remove("dev_analytics_group");
        }
        if (this.analytics != null && group != null) {
            this.analytics.setCustomKey("DEV_ANALYTICS_GROUP", group);
        }
    }

}
