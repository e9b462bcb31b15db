package app.connection;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.os.Looper;

import java.net.URI;
import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.ClassRegistry;
import app.config.RemoteConfigSubscriber;
import app.core3.ServiceRegistry;
import app.emergency.BaseActivity;
import app.messages.AppVersionStatus;
import app.messages.EntityId;
import app.messages.InitializeRequest;
import app.messages.InitializeResponse;
import app.os.MainHandler;
import app.passenger.TradeSessionController;
import app.rx.ClientContext;
import app.rx.SingleObserver;
import app.session.SessionManager2;
import app.storage.KeyValueStore;
import app.websocket.ClientHolder;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInExchange;
import server.StandInServer;

/**
 * The app's server connection against the stand-in: the client is built as the processor builds it
 * (from the app's graph, over a session), started as the session starts it, and talks to a
 * StandInServer on loopback that the app.api.hosts setting points the app's hosts at.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunicationClientTest {

    private StandInServer server;
    private CommunicationClient client;

    @After
    public void tearDown() throws Exception {
        BaseActivity.activityResultContracts.clear();
        if (client != null) {
            client.stop();
        }
        // Also stops a signed-in app's client (it would go on reconnecting to the stand-in's port).
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /** The session and its client, from the values the processor takes from the app's graph. */
    private SessionManager2 buildSession() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        ServiceRegistry graph = (ServiceRegistry) app.getAppComponent().a;
        ClientContext scheduler = (ClientContext) graph.lazyQ.get();
        SessionManager2 session = new SessionManager2(scheduler, new TradeSessionController(scheduler), (String) graph.lazyC.get());
        client = new CommunicationClient((KeyValueStore) graph.lazyS.get(), (MainHandler) graph.lazyR.get(),
                (ClientHolder) graph.lazyN.get(), new ClassRegistry(), session, (RemoteConfigSubscriber) graph.lazyV.get());
        session.executor = client;
        // Its clock, as the processor gives it one (the pong to its first ping sets it).
        session.timeSyncer = new app.timing.TimeSyncer();
        return session;
    }

    /** Runs the main looper (where the socket's callbacks land) until the condition holds. */

    private static InitializeRequest initializeRequest(String bundle, EntityId installationId) {
        InitializeRequest request = new InitializeRequest();
        request.bundle = bundle;
        request.version = "1.0";
        request.locale = Locale.getDefault().toLanguageTag();
        request.timeZoneId = TimeZone.getDefault().getID();
        request.installationId = installationId;
        return request;
    }

    @Test
    public void aRequestGoesToTheStandInAndItsResponseComesBackToTheCaller() throws Exception {
        server = StandIn.start();
        SessionManager2 session = buildSession();

        // As the session starts its client (flushPendingEvents): the manager connects over loopback.
        session.flushPendingEvents();
        runUntil(() -> client.ready && session.isConnected());
        ConnectionAttempt attempt = (ConnectionAttempt) client.connectionManager.connections.values().iterator().next();
        assertEquals(URI.create(server.url()).getPort(), attempt.endpoint.networkRequest.hostAddress.port);

        EntityId installationId = EntityId.of(UUID.randomUUID().toString());
        AtomicReference<Object> answer = new AtomicReference<>();
        session.send(initializeRequest(session.appKey, installationId)).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(app.disposables.Cancellable subscription) {
            }

            @Override
            public void onSuccess(Object result) {
                answer.set(result);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                answer.set(error);
            }
        });
        runUntil(() -> answer.get() != null);

        InitializeResponse response = (InitializeResponse) answer.get();
        assertEquals(installationId, response.installationId);
        assertEquals(AppVersionStatus.LATEST, response.status);
        // The answered request has left the queue.
        assertTrue(session.queue.deferred.isEmpty());
        assertEquals(0, session.inFlightCount.get());
    }

    @Test
    public void aSignedInUsersRequestsEachHaveTheirOwnNumberOnTheConnection() throws Exception {
        server = StandIn.start();
        // Signed in as a user is, on the main screen: the session manager's requests (initialize, the code, the
        // login) and then the signed-in session's (its push token first) go over one connection, and an answer
        // names the request it answers by that request's number alone.
        StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        StandIn.runFor(Duration.ofSeconds(3));
        java.util.List<Long> ids = server.state.appEnvelopeIds;
        assertTrue(ids.toString(), ids.size() >= 5);
        assertEquals(ids.toString(), ids.size(), new java.util.HashSet<>(ids).size());
    }

    @Test
    public void aDroppedConnectionIsTriedAgainAfterTheManagersDelay() throws Exception {
        server = StandIn.start();
        SessionManager2 session = buildSession();
        session.flushPendingEvents();
        runUntil(() -> session.isConnected());
        int port = URI.create(server.url()).getPort();

        // The server goes away: the session loses its connection and the manager schedules the next try.
        server.close();
        runUntil(() -> !session.isConnected() && client.connectionManager.connections.isEmpty());
        assertEquals(1, client.connectionManager.retryCount);
        assertNull(session.connection.get());

        // Once the server is back, the retry (a second later) connects again.
        server = StandInServer.start(port, StandInExchange::new);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
        runUntil(() -> session.isConnected() && client.connectionManager.retryCount == 0);
        assertNotNull(session.connection.get());
        assertEquals(0, client.connectionManager.retryCount);
    }
}
