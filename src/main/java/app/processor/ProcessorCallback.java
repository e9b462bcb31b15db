package app.processor;

import app.connection.CommunicationClient;
import app.os.MainHandler;
import app.passenger.TradeSessionController;

/**
 * The processor's link to its session, its connection and the main thread, handed to the
 * activity navigator; listeners added to the processor are attached to its session.
 */
public final class ProcessorCallback implements app.events3.LifecycleListener {
    public final Processor processor;
    public final TradeSessionController session;
    public final CommunicationClient client;
    public final MainHandler handler;

    public ProcessorCallback(Processor processor, TradeSessionController session, CommunicationClient client, MainHandler handler) {
        this.processor = processor;
        this.session = session;
        this.client = client;
        this.handler = handler;
    }

    /**
     * Tells the processor's session listeners that the app's screens became visible or were all
     * hidden. Once a screen is visible, the session starts its connection (it stays up after).
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible && !this.client.started) {
            this.processor.chatController.flushPendingEvents();
        }
        for (Object listener : new java.util.ArrayList<Object>(this.processor.listeners)) {
            ((app.events3.LifecycleListener) listener).onVisibilityChanged(visible);
        }
    }
}
