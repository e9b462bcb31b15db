package controllers;

import android.os.Build;

import trackers.RequestQueue;

/**
 * One constraint of background work, chosen by constructor: battery charging (tracker), battery
 * not low (tracker, byte), storage not low (tracker, char), network connected (network, 2) and
 * network unmetered (network, 3). controller tells, from the tracked state, whether it is met.
 */
public final class SignalController {
    /** Why work stops when a constraint is not met (the stop reasons of background work). */
    public static final int REASON_BATTERY_NOT_LOW = 5;
    public static final int REASON_CHARGING = 6;
    public static final int REASON_CONNECTIVITY = 7;
    public static final int REASON_STORAGE_NOT_LOW = 9;

    public final ConstraintController controller;

    /** Battery charging: met while the tracker's state is true. */
    public SignalController(ConstraintController.Tracker tracker) {
        this.controller = new ConstraintController(tracker, REASON_CHARGING, SignalController::isTrue);
    }

    /** Battery not low: met while the tracker's state is true. */
    public SignalController(ConstraintController.Tracker tracker, byte unused) {
        this.controller = new ConstraintController(tracker, REASON_BATTERY_NOT_LOW, SignalController::isTrue);
    }

    /** Storage not low: met while the tracker's state is true. */
    public SignalController(ConstraintController.Tracker tracker, char unused) {
        this.controller = new ConstraintController(tracker, REASON_STORAGE_NOT_LOW, SignalController::isTrue);
    }

    /** Network: kind 2 needs a connected (on API 26+ also validated) network, kind 3 an unmetered one. */
    public SignalController(RequestQueue network, int kind) {
        if (kind == 2) {
            this.controller = new ConstraintController(network, REASON_CONNECTIVITY, state -> {
                RequestQueue.NetworkState s = (RequestQueue.NetworkState) state;
                return s != null && s.isConnected && (Build.VERSION.SDK_INT < 26 || s.isValidated);
            });
        } else if (kind == 3) {
            this.controller = new ConstraintController(network, REASON_CONNECTIVITY, state -> {
                RequestQueue.NetworkState s = (RequestQueue.NetworkState) state;
                return s != null && s.isConnected && !s.isMetered;
            });
        } else {
            throw new IllegalArgumentException("SignalController has no network kind " + kind);
        }
    }

    /** Whether the constraint is met with the tracker's current state. */
    public boolean isMet() {
        ConstraintController.Tracker tracker = controller.tracker;
        Object state;
        synchronized (tracker.lock) {
            state = tracker.currentState != null ? tracker.currentState : tracker.readState();
        }
        return controller.stateFor(state) == ConstraintController.Met.INSTANCE;
    }

    private static Boolean isTrue(Object state) {
        return Boolean.TRUE.equals(state);
    }
}
