// Written from its callers: app.accounts.TaskLoader follows config.service.state's refresh and delivery events.
package app.settings;

/**
 * The settings service a loader follows: its state holds the refresh events and the delivery
 * events (streams of delivery view models).
 */
public final class SettingsContainer {
    public final Service service;

    public SettingsContainer(Service service) {
        this.service = service;
    }

    /** The settings service, which keeps its state. */
    public static final class Service {
        public final State state;

        public Service(State state) {
            this.state = state;
        }
    }

    /** The service's event streams. */
    public static final class State {
        public final Sh.m_2 refreshEvents;
        public final Sh.m_2 deliveryEvents;

        public State(Sh.m_2 refreshEvents, Sh.m_2 deliveryEvents) {
            this.refreshEvents = refreshEvents;
            this.deliveryEvents = deliveryEvents;
        }
    }
}
