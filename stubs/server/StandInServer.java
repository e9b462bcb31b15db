package server;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * A stand-in for the passenger app's server, which can't be had: a plain WebSocket server on the
 * loopback interface (java.net sockets, the RFC 6455 handshake and framing written out here). Each
 * binary frame the app sends is one of its wire messages; {@link StandInExchange} reads it with the
 * project's own message classes and builds the answers from what was sent and the small state it
 * keeps. Start it with {@code java server.StandInExchange [port]}; it prints the address to point the
 * app's hosts at (the {@code app.api.hosts} setting of {@code app.config4.ApiHosts}).
 */
public final class StandInServer implements Closeable {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    });
    public final StandInState state;
    private final java.util.Set<Socket> open = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Function<StandInState, Exchange> exchanges;

    /** One connection's side of the talk: the frames to send back for each binary frame read. */
    public interface Exchange {
        List<byte[]> answer(byte[] frame) throws IOException;

        /** Takes the connection's way to send frames of its own (a push the app did not ask for); by default unused. */
        default void attach(java.util.function.Consumer<byte[]> push) {
        }

        /** Whether the server ends the connection after the answers just sent (no close frame, as a dropped one). */
        default boolean ended() {
            return false;
        }
    }

    private StandInServer(int port, Function<StandInState, Exchange> exchanges, StandInState state) throws IOException {
        this.exchanges = exchanges;
        this.state = state;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        state.threeDsPageUrl = url() + "/3ds/";
        state.orangeMoneyPageUrl = url() + "/orange-money/";
        state.rahalPageUrl = url() + "/rahal/";
        threads.execute(this::acceptLoop);
    }

    /** Starts listening on loopback; port 0 takes any free port. */
    public static StandInServer start(int port, Function<StandInState, Exchange> exchanges) throws IOException {
        return new StandInServer(port, exchanges, new StandInState());
    }

    /** Goes away (its connections dropped) and comes back on its port, keeping what it knew, as a restarted server does. */
    public StandInServer restart() throws IOException {
        int port = serverSocket.getLocalPort();
        close();
        // The port may take a moment to be free again.
        for (int tries = 1; ; tries++) {
            try {
                return new StandInServer(port, exchanges, state);
            } catch (java.net.BindException e) {
                if (tries == 50) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** The address the app's hosts setting takes, e.g. for {@code app.api.hosts}. */
    public String url() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort();
    }

    /** Stops listening and drops the connections it has, as a server going away does. */
    @Override
    public void close() throws IOException {
        serverSocket.close();
        for (Socket socket : open) {
            socket.close();
        }
        threads.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                threads.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        open.add(socket);
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            if (!handshake(in, out)) {
                return;
            }
            Exchange exchange = exchanges.apply(state);
            exchange.attach(frame -> {
                try {
                    writeFrame(out, 0x2, frame);
                } catch (IOException e) {
                    System.err.println("stand-in: push not sent: " + e);
                }
            });
            DataInputStream data = new DataInputStream(in);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            int messageOpcode = 0;
            while (true) {
                int b0 = data.readUnsignedByte();
                int b1 = data.readUnsignedByte();
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0f;
                long length = b1 & 0x7f;
                if (length == 126) {
                    length = data.readUnsignedShort();
                } else if (length == 127) {
                    length = data.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    data.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 0x8) {
                    writeFrame(out, 0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    writeFrame(out, 0xA, payload);
                    continue;
                } else if (opcode == 0xA) {
                    continue;
                }
                if (opcode != 0) {
                    messageOpcode = opcode;
                }
                message.write(payload);
                if (!fin) {
                    continue;
                }
                byte[] whole = message.toByteArray();
                message.reset();
                if (messageOpcode == 0x2) {
                    List<byte[]> answers = exchange.answer(whole);
                    for (byte[] answer : answers) {
                        writeFrame(out, 0x2, answer);
                    }
                    if (exchange.ended()) {
                        return;
                    }
                } else {
                    System.err.println("stand-in: text message ignored: " + new String(whole, StandardCharsets.UTF_8));
                }
            }
        } catch (EOFException e) {
            // the app went away
        } catch (IOException e) {
            if (!serverSocket.isClosed()) {
                System.err.println("stand-in: connection ended: " + e);
            }
        } finally {
            open.remove(socket);
        }
    }

    /**
     * Reads the HTTP upgrade request and answers 101 with the accept key; false when it is none
     * (a plain GET of a card's 3-D Secure check is answered, anything else refused).
     */
    private boolean handshake(InputStream in, OutputStream out) throws IOException {
        String key = null;
        String request = readLine(in);
        String line;
        while (!(line = readLine(in)).isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                key = line.substring(colon + 1).trim();
            }
        }
        if (key == null) {
            String[] parts = request.split(" ");
            out.write(parts.length > 1 && parts[0].equals("GET") && parts[1].startsWith("/3ds/")
                    ? threeDsPage(parts[1])
                    : parts.length > 1 && parts[0].equals("GET") && parts[1].startsWith("/orange-money/")
                    ? providerPage(parts[1], "/orange-money/", app.api2.PaymentMethod2.ORANGE_MONEY, "Orange Money")
                    : parts.length > 1 && parts[0].equals("GET") && parts[1].startsWith("/rahal/")
                    ? providerPage(parts[1], "/rahal/", app.api2.PaymentMethod2.RAHAL, "Rahal") : "HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return false;
        }
        String accept;
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII));
            accept = Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        return true;
    }

    /**
     * A card's 3-D Secure check (/3ds/ID, the address its add-card answer gave): the page asks
     * whether the check passed; the answer (ID/answer?passed=true or false) is kept as the card's
     * state and sends the browser on to the check's return address (ID/done); ID/result tells how
     * the check ended: 200 passed, 402 failed, 409 not answered yet.
     */
    private byte[] threeDsPage(String path) {
        String[] parts = path.substring("/3ds/".length()).split("[/?]", 3);
        long id;
        try {
            id = Long.parseLong(parts[0]);
        } catch (NumberFormatException e) {
            return httpAnswer("404 Not Found", null, "No such check");
        }
        app.api2.ApiPaymentAccount card = state.threeDsChecks.get(id);
        String step = parts.length > 1 ? parts[1] : "";
        if (card == null) {
            return httpAnswer("404 Not Found", null, "No such check");
        } else if (step.isEmpty()) {
            return httpAnswer("200 OK", null, "<html><body><h1>3-D Secure</h1><p>Card * " + card.displayName + "</p>"
                    + "<a id=\"passed\" href=\"/3ds/" + id + "/answer?passed=true\">Passed</a> "
                    + "<a id=\"failed\" href=\"/3ds/" + id + "/answer?passed=false\">Failed</a></body></html>");
        } else if (step.equals("answer")) {
            state.answerThreeDs(id, path.endsWith("passed=true"));
            return httpAnswer("303 See Other", "/3ds/" + id + "/done", "");
        } else if (step.equals("done")) {
            return httpAnswer("200 OK", null, "<html><body>Done</body></html>");
        } else if (step.equals("result")) {
            return card.status == app.api2.CardStatus.ACCEPTED ? httpAnswer("200 OK", null, "passed")
                    : card.status == app.api2.CardStatus.REJECTED ? httpAnswer("402 Payment Required", null, "failed")
                    : httpAnswer("409 Conflict", null, "not answered");
        }
        return httpAnswer("404 Not Found", null, "No such page");
    }

    /**
     * Orange Money's or Rahal's page for a top-up waiting for its payer (/orange-money/ID or /rahal/ID, the address its
     * order gave): it shows the amount; paying (ID/pay) makes the order PAID and tops the wallet up by its
     * amount, then sends the browser on to ID/done.
     */
    private byte[] providerPage(String path, String prefix, app.api2.PaymentMethod2 method, String name) {
        String[] parts = path.substring(prefix.length()).split("[/?]", 3);
        app.api2.ApiPaymentOrder order = null;
        for (app.api2.ApiPaymentOrder kept : state.mobileMoneyPaymentOrders) {
            if (String.valueOf(kept.paymentOrderId.low).equals(parts[0]) && kept.methodType == method) {
                order = kept;
            }
        }
        String step = parts.length > 1 ? parts[1] : "";
        if (order == null) {
            return httpAnswer("404 Not Found", null, "No such payment");
        } else if (step.isEmpty()) {
            String amount = java.math.BigDecimal.valueOf(order.money.amount, 2).toPlainString() + " " + order.money.currency.currencyCode;
            return httpAnswer("200 OK", null, "<html><body><h1>" + name + "</h1><p>Pay " + amount + "</p>"
                    + "<a id=\"pay\" href=\"" + prefix + parts[0] + "/pay\">Pay</a></body></html>");
        } else if (step.equals("pay")) {
            synchronized (state) {
                if (order.paymentOrderStatus == app.api2.PaymentStatus.PROCESSING_3DS) {
                    order.paymentOrderStatus = app.api2.PaymentStatus.PAID;
                    order.completedAt = System.currentTimeMillis();
                    state.pagePaidTransactions.put(order.paymentOrderId.low, state.topUpWallet(order.money.amount, name));
                }
            }
            return httpAnswer("303 See Other", prefix + parts[0] + "/done", "");
        } else if (step.equals("done")) {
            return httpAnswer("200 OK", null, "<html><body>Done</body></html>");
        }
        return httpAnswer("404 Not Found", null, "No such page");
    }

    private static byte[] httpAnswer(String status, String location, String body) {
        byte[] content = body.getBytes(StandardCharsets.UTF_8);
        return ("HTTP/1.1 " + status + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + content.length
                + (location == null ? "" : "\r\nLocation: " + location) + "\r\nConnection: close\r\n\r\n" + body)
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                throw new EOFException();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /** Server frames go out whole and unmasked. */
    private static synchronized void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >>> 8);
            frame.write(payload.length);
        } else {
            frame.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) ((long) payload.length >>> shift));
            }
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }
}
