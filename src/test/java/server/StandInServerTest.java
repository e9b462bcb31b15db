package server;

import static org.junit.Assert.assertEquals;

import app.io.MessageWriter;
import app.messages.ResponseMessage;
import app.proto.ExtensionRegistry;
import app.websocket.WebSocketSink;
import app.wire.MessageReader;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okio.ByteString;
import org.junit.Test;

/** The stand-in's handshake and framing under real OkHttp, with messages the project's writer and reader carry. */
public class StandInServerTest {

    @Test
    public void answersAFrameSentThroughTheAppsSink() throws Exception {
        ExtensionRegistry registry = new ExtensionRegistry();
        registry.factories.put(4, ResponseMessage::new);
        StandInServer server = StandInServer.start(0, state -> frame -> {
            ResponseMessage got = (ResponseMessage) new MessageReader(frame).readRoot(registry);
            ResponseMessage answer = new ResponseMessage();
            answer.requestId = got.requestId + 1;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            answer.writeTo(new MessageWriter(bytes), true, null);
            return Collections.singletonList(bytes.toByteArray());
        });
        ArrayBlockingQueue<byte[]> received = new ArrayBlockingQueue<>(1);
        OkHttpClient client = new OkHttpClient();
        WebSocket socket = client.newWebSocket(new Request.Builder().url(server.url()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                received.add(bytes.toByteArray());
            }
        });
        ResponseMessage sent = new ResponseMessage();
        sent.requestId = 7L;
        WebSocketSink sink = new WebSocketSink((RealWebSocket) socket);
        sent.writeTo(new MessageWriter(sink), true, null);
        sink.flush();

        byte[] frame = received.poll(10, TimeUnit.SECONDS);
        ResponseMessage answer = (ResponseMessage) new MessageReader(frame).readRoot(registry);
        assertEquals(Long.valueOf(8L), answer.requestId);
        socket.close(1000, null);
        server.close();
        client.dispatcher().executorService().shutdown();
    }
}
