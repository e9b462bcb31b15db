/*
 * Turns connection listener callbacks into two streams. State callbacks push a ConnectionState
 * onto stateSubject. Per-request callbacks wrap the request with a ConnectionEventType in an
 * HttpHeader and push it onto eventSubject. ConnectionTracker observes both streams and sends the
 * states to the trace listener.
 */
package app.connection2;

import app.connection.ConnectionListener;

import app.http.HttpHeader;

import requests.RequestHolder;

import app.subjects.BehaviorSubject;

import app.subjects.EventSubject;

public final class ConnectionStateObserver extends ConnectionListener {
    public final BehaviorSubject stateSubject;
    public final EventSubject eventSubject;

    public ConnectionStateObserver() {
        var behaviorSubject = BehaviorSubject.create();
        this.stateSubject = behaviorSubject;
        var eventSubject = new EventSubject();
        this.eventSubject = eventSubject;
    }

    @Override
    public final void onStart() {
        stateSubject.onNext(ConnectionState.CONNECTED);
    }

    @Override
    public final void onText(RequestHolder request) {
        eventSubject.onNext(new HttpHeader(ConnectionEventType.CONNECTED_TO, request));
    }

    @Override
    public final void onBinary(RequestHolder request) {
        eventSubject.onNext(new HttpHeader(ConnectionEventType.CONNECTING_TO, request));
    }

    @Override
    public final void onIdle() {
        // Both onIdle and onStarted publish CONNECTING. The trace listener opens its traces on the
        // first CONNECTING after a pending start and ignores any repeats.
        stateSubject.onNext(ConnectionState.CONNECTING);
    }

    @Override
    public final void onSent(RequestHolder request) {
        eventSubject.onNext(new HttpHeader(ConnectionEventType.NO_CONNECTION_TO, request));
    }

    @Override
    public final void onStarted() {
        stateSubject.onNext(ConnectionState.CONNECTING);
    }

    @Override
    public final void onStopped() {
        // IDLE makes the trace listener drop any open traces without reporting them.
        stateSubject.onNext(ConnectionState.IDLE);
    }

    @Override
    public final void onReceived(RequestHolder request) {
        eventSubject.onNext(new HttpHeader(ConnectionEventType.TRANSPORT_CONNECTED_TO, request));
    }
}
