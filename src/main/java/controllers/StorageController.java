package controllers;

import trackers.RequestQueue;

/** The network-not-roaming constraint of background work: met on a connected network that is not roaming. */
public final class StorageController {
    public final ConstraintController controller;

    public StorageController(RequestQueue network) {
        this.controller = new ConstraintController(network, SignalController.REASON_CONNECTIVITY, state -> {
            RequestQueue.NetworkState s = (RequestQueue.NetworkState) state;
            return s != null && s.isConnected && s.isNotRoaming;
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
