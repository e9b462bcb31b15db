package controllers;

import trackers.RequestQueue;

/** The metered-network constraint of background work: met on a connected network that is metered. */
public final class ResourceController {
    public final ConstraintController controller;

    public ResourceController(RequestQueue network) {
        this.controller = new ConstraintController(network, SignalController.REASON_CONNECTIVITY, state -> {
            RequestQueue.NetworkState s = (RequestQueue.NetworkState) state;
            return s != null && s.isConnected && s.isMetered;
        });
    }

    public boolean isMet() {
        ConstraintController.Tracker tracker = controller.tracker;
        Object state;
        synchronized (tracker.lock) {
            state = tracker.currentState != null ? tracker.currentState : tracker.readState();
        }
        return controller.stateFor(state) == ConstraintController.Met.INSTANCE;
    }
}
