/*
 * Wraps one socket connection to an address, with a three-value state (connecting, connected,
 * closed) and a replaceable ConnectionHandler. Incoming text and binary messages go to the current
 * handler under the object's lock. Outgoing messages go through send, which writes only while
 * connected. The socket callbacks onDisconnected2 and onClosed2 check that they come from the
 * attached socket in a matching state, then advance the state. They ask the owning
 * ConnectionAttempt to close when this is still its current connection. logMessage writes one log
 * line per message, opening envelopes and unwrapping wrapped messages.
 */
package app.connection;

import app.wallet.handlers.CallbackAction;

import app.api2.ClassRegistry;

import app.distribution.ResponseTransformer;

import app.envelope.ConnectionHandler;

import app.errors.CodedException;

import text.MessageFormatter;

import app.logging.LogLevel;

import app.log.Connection;

import app.log.EnvelopeLogMessage;

import app.log.ErrorLogMessage;

import app.log.MultiSupplier;

import app.logging.Logger2;

import app.messages.Envelope;

import app.messages.ObfuscatedMessage;

import app.messages.ResponseMessage;

import app.model.EncodingException;

import app.wire.Message2;

import app.proto.ActionSupplier;

import app.proto.ExtensionRegistry;

import app.util4.StringUtils;

import app.websocket.WebSocketSink;

import app.io.MessageWriter;

import cardscan.SettingsTransformV3;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class SocketConnection {

    public Logger2 logger = Logger2.getLogger(SocketConnection.class);

    public final ExtensionRegistry config;
    public ConnectionHandler handler;
    public final String address;
    public final ResponseTransformer serializer;
    public Connection socket;
    public boolean paused;
    public long lastActivity;
    public boolean initialized;
    public final ConnectionAttempt listener;


    /**
     * send writes, and replaceHandler calls onOpen, only while this equals CONNECTED.
     * onDisconnected2 requires CONNECTED and resets to CLOSED; onClosed2 accepts CONNECTING or
     * CLOSED.
     */
    public int state = CLOSED;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;
    /**
     * close sets this and no method here clears it. While it is true, messages that arrive with no
     * handler are dropped without an error log.
     */
    public boolean closing = false;

    /**
     * Only the first call acts. It logs and closes the socket, or warns when none is attached;
     * close itself does not change state or handler.
     */
    public void close() {
        if (!closing) {
            closing = true;
            final Connection socket = this.socket;
            logger.debug("Closing connection with " + describe());
            if (socket != null) {
                socket.close();
            } else {
                logger.warn("No socket to close");
            }
        }
    }

    /**
     * Example: address "host" gives "host" while a socket is attached, and "host[Closed]" once
     * onClosed2 has cleared it.
     */
    public final String describe() {
        return socket != null ? address : address + "[Closed]";
    }

    /**
     * The mark is printed on both sides of the address; a null message with mark "-->" logs "-->
     * addr --> null" as a warning.
     */
    public final void logMessage(Logger2 logger, String logMark, Message2 message) {

        String address = describe();
        if (message == null) {
            logger.logFormat(LogLevel.WARNING, null, "{} {} {} null", new Object[]{logMark, address, logMark});
            return;
        }
        // Routing is by message id. Id 2 is read as an Envelope and 4 as a ResponseMessage. Ids 3,
        // 6, 7 and 30 go out at TRACE, and 2010 is unwrapped. Id 129 and all other ids are logged
        // through ErrorLogMessage with variant 1 or 2.
        switch (message.getId()) {
            case 2:
            {
                Envelope envelope = (Envelope) message;
                // each envelope item is logged with a running sequence number
                if (this.logger.isEnabled(LogLevel.INFO)) {
                    String type = envelope.isRequest ? "req" : "msg";
                    long id = envelope.baseId;

                    List<Message2> messages = envelope.envelopes;
                    if (messages == null) {
                        messages = Collections.emptyList();
                    }
                    for (Message2 envelopeItem : messages) {
                        if (envelopeItem == null) {
                            this.logger.logFormat(LogLevel.WARNING, null, "{} {} {} env#{}-{}: <NULL MESSAGE>",
                                    new Object[]{logMark, address, logMark, id, type});
                        } else
                            switch (envelopeItem.getId()) {
                                // A response item is logged as a top-level response would be. Ids
                                // 31 and 32 go out only at TRACE, and every other id goes through
                                // log with variant 1.
                                case 4:
                                    handleResponse((ResponseMessage) envelopeItem, logMark, address);
                                    break;
                                case 31:
                                case 32:
                                    this.logger.logAt(LogLevel.TRACE, null, new EnvelopeLogMessage(logMark, address, id, type, envelopeItem, 0));
                                    break;
                                default: this.logger.log(new EnvelopeLogMessage(logMark, address, id, type, envelopeItem, 1));
                            }
                        // The id advances for every item, null ones included. Example: baseId 10
                        // with three items logs env#10, env#11 and env#12.
                        id ++;
                    }
                }
                return;
            }
            case 4: {
                ResponseMessage response = (ResponseMessage) message;
                handleResponse(response, logMark, address);
                return;
            }
            case 3:
            case 6:
            case 7:
            case 30:
                logger.logAt(LogLevel.TRACE, null, new ErrorLogMessage(logMark, address, message, 0));
                return;
            case 2010:
                // The wrapped message is logged in place of the wrapper, with the same logger and
                // mark. A null original lands in the null branch at the top.
                Message2 original = ((ObfuscatedMessage) message).originalMessage;
                logMessage(logger, logMark, original);
                return;
            case 129:
                logger.log(new ErrorLogMessage(logMark, address, message, 1));
                return;
            default:
                logger.log(new ErrorLogMessage(logMark, address, message, 2));
        }
    }

    /**
     * When the response's message field is set, it is logged with ErrorLogMessage variant 3.
     * Otherwise a warning naming the requestId is logged.
     */
    public final void handleResponse(ResponseMessage response, String logMark, String address) {
        Message2 error = response.message;
        if (error != null) {
            logger.log(new ErrorLogMessage(logMark, address, response, 3));
        } else {
            if (error == null) {
                logger.logFormat(LogLevel.WARNING, null, "{} {} {} res#{}: <NULL MESSAGE>",
                        new Object[]{logMark, address, logMark, response.requestId});
            }
        }
    }


    /**
     * This is synchronized, like replaceHandler, so a handler swap cannot interleave with
     * handling. With no handler the text is dropped, and that is logged as an error unless close
     * has begun. A handler exception is logged and rethrown wrapped in a RuntimeException, so the
     * caller's receive path sees the failure.
     */
    public final synchronized void onTextMessage(String message) {
        if (handler == null) {
            if (!closing) {
                logger.error(new IllegalStateException("No connectionHandler to handle received text message: ".concat(message)));
            }
            return;
        }
        logger.debug("<-- " + describe() + " <--: '" + message + "'");
        try {
            handler.handleText(this, message);
        } catch (Throwable e) {
            RuntimeException error = new RuntimeException("Error while handling message: ".concat(message), e);
            logger.error(error);
            throw error;
        }
    }

    /**
     * This follows the same rules as onTextMessage. The message is logged with mark "<--" before
     * the handler runs.
     */
    public final synchronized void onBinaryMessage(Message2 message) {
        if (handler == null) {
            if (!closing) {
                logger.error(new IllegalStateException("No connectionHandler to handle received binary message: " + message));
            }
            return;
        }
        logMessage(logger, "<--", message);
        try {
            handler.handleBinary(this, message);
        } catch (Throwable e) {
            RuntimeException error = new RuntimeException("Error while handling message: " + message, e);
            logger.error(error);
            throw error;
        }
    }

    /**
     * The old handler's onClose runs unless the state is CLOSED; newHandler's onOpen runs only
     * when CONNECTED. The result wraps the old handler in a MultiSupplier, or is ActionSupplier(2)
     * if there was none. handler is nulled before onClose. If onClose re-enters on the same thread
     * and installs a different handler, that one is kept and newHandler is not installed.
     */
    public final synchronized Supplier replaceHandler(ConnectionHandler newHandler) {

        ConnectionHandler oldHandler = this.handler;

        Supplier supplier;
        if (oldHandler != null) {
            supplier = new MultiSupplier(oldHandler, 0);
            this.handler = null;
            if (state != CLOSED) {
                oldHandler.onClose(this);
            }
            if (this.handler != null) {
                return supplier;
            }
        } else {
            supplier = new ActionSupplier(2);
        }
        this.handler = newHandler;
        if (newHandler != null && state == CONNECTED) {
            newHandler.onOpen(this);
        }
        return supplier;
    }

    /**
     * Clears paused and stamps lastActivity with the current wall-clock time in milliseconds.
     */
    public final void markActive() {
        paused = false;
        lastActivity = System.currentTimeMillis();
    }

    /**
     * Returns false without writing when not CONNECTED or no socket is attached, and also after an
     * IOException, which is logged rather than thrown. The message from serializer.transform is
     * what gets written and logged. An EncodingException becomes CodedException(16). The sink is
     * closed in finally on every path past getSession, and a failure there is only logged.
     */
    public final boolean send(Message2 message) {
        Connection socket = this.socket;
        if (state == CONNECTED && socket != null) {
            WebSocketSink ws = socket.getSession();
            try {
                message = serializer.transform(message);
                MessageWriter jsonWriter = new MessageWriter(ws);
                message.writeTo(jsonWriter, true, null);
                logMessage(logger, "-->", message);
                ws.flush();
                return true;
            } catch (EncodingException e) {
                throw new CodedException(16, "Failed to serialize " + StringUtils.typeName(message) + " message: " + message, e);
            } catch (IOException e) {
                logger.error(new RuntimeException("An exception occurred on encoding and sending message to socket output stream.", e));
            } finally {
                try {
                    ws.close();
                } catch (Throwable e) {
                    logger.error(new RuntimeException("Exception happened on closing socket output stream.", e));
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return describe();
    }

    public SocketConnection(ConnectionAttempt listener, ClassRegistry registry, String address, CallbackAction transformer) {
        config = registry;
        this.address = address;
        this.handler = null;
        this.serializer = transformer == null ? new SettingsTransformV3(18) : transformer;
        this.paused = false;
        this.lastActivity = 0;
        this.initialized = false;
        this.listener = listener;
        // lastActivity is reset from 0 to the current time, so a new connection counts as active
        // from construction.
        this.lastActivity = System.currentTimeMillis();
    }

    /**
     * Logs and throws IllegalStateException unless the call comes from the attached socket while
     * CONNECTED. The state change and handler onClose run under the lock; the listener is told
     * outside it, and only if this is still its current connection. socket stays set, so a
     * following onClosed2 can still match it.
     */
    public final void onDisconnected2(Connection socket) {
        if (this.socket == null || this.socket != socket || state != CONNECTED) {
            IllegalStateException error = new IllegalStateException("Wrong socket call onDisconnected(" + socket + ")" + ", currentSocket=" + this.socket + " currentState=" + MessageFormatter.stateName(state));
            logger.error(error);
            throw error;
        }
        synchronized (this) {
            state = CLOSED;
            ConnectionHandler handler = this.handler;
            if (handler != null) {
                handler.onClose(this);
            }
        }
        if (listener != null && listener.isCurrentConnection(this, "onDisconnected")) {
            listener.closeConnection();
        }
    }

    /**
     * Accepting CONNECTING or CLOSED lets this follow either a close during connecting or an
     * earlier onDisconnected2. Clearing socket makes describe() add "[Closed]" and makes a
     * repeated call fail the check.
     */
    public final void onClosed2(Connection socket) {
        if (this.socket == null || this.socket != socket
                || (state != CONNECTING && state != CLOSED)) {

            IllegalStateException error = new IllegalStateException("Wrong call onClosed(" + socket + ")"
                    + ", currentSocket=" + this.socket + " currentState=" + MessageFormatter.stateName(state));
            logger.error(error);
            throw error;
        }
        this.socket = null;
        if (listener != null && listener.isCurrentConnection(this, "onClosed")) {
            listener.closeConnection();
        }
    }
}
