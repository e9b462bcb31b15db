package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URI;
import java.util.function.BooleanSupplier;

import app.messages.EntityId;
import app.processor.Processor;
import app.session.SessionEvent;
import app.session.SessionManager2;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInExchange;
import server.StandInServer;

/** The server stand-in on the port the tests' app.api.hosts setting names, and a session signed in to it. */
public final class StandIn {

    private StandIn() {
    }

    /** Idles the main looper until the condition holds; fails after twenty seconds. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Starts the stand-in on app.api.hosts' port; without that setting, on a free port that the setting then names. */
    public static StandInServer start() throws Exception {
        String hosts = System.getProperty("app.api.hosts");
        StandInServer server = StandInServer.start(hosts == null ? 0 : URI.create(hosts.split(",")[0]).getPort(), StandInExchange::new);
        if (hosts == null) {
            System.setProperty("app.api.hosts", server.url());
        }
        return server;
    }

    /**
     * A returning user's session for the owner, signed in: the permit the stand-in granted once for the user's
     * phone, which the session keeps, signs in when the session is ready.
     */
    public static Processor signIn(PassengerApp app, StandInServer server, Object owner) throws InterruptedException {
        long permit = server.state.grants.incrementAndGet();
        server.state.permits.put(permit, "+9607771234");
        Processor scope = app.getSubComponent().createScope(owner);
        SessionManager2 session = scope.chatController;
        session.authPermit = new EntityId(0L, permit);
        // Connects now, whether or not a screen shows yet.
        session.flushPendingEvents();
        runUntil(() -> session.ready);
        session.signIn();
        runUntil(() -> session.lastEvent == SessionEvent.SignedIn);
        return scope;
    }

    /** Stops the session's client (it would go on reconnecting to the stand-in's port) and the stand-in. */
    public static void stop(PassengerApp app, StandInServer server) throws Exception {
        Processor scope = (Processor) app.getSubComponent().scope;
        if (scope != null) {
            scope.listenerGroup.stop();
        }
        if (server != null) {
            server.close();
        }
    }
}
