/*
 * Base class for the listeners that CommunicationClient notifies; each callback has an empty body,
 * so a subclass overrides only what it needs. The client calls onStarting, onStarted and
 * onStopped. The message and request callbacks take a RequestHolder, and onTimeout takes the
 * timeout as a long.
 */
package app.connection;

import requests.RequestHolder;

public abstract class ConnectionListener {
    public void onStarting() {

    }
    public void onStarted() {

    }
    public void onStopped() {

    }
    public void onConnected() {

    }
    public void onReceived(RequestHolder messages) {

    }
    public void onBinary(RequestHolder message) {

    }

    public void onText(RequestHolder texts) {

    }

    public void onTimeout(long timeout) {

    }

    public void onSent(RequestHolder message) {

    }

    public void onIdle() {

    }

    public void onStart() {

    }

    /** A request went out and its answer is awaited. */
    public void onRequestStart(RequestHolder request) {

    }

    /** A request was answered. */
    public void onRequestEnd(RequestHolder request) {

    }

    /** A request failed. */
    public void onRequestFailed(RequestHolder request) {

    }
}
