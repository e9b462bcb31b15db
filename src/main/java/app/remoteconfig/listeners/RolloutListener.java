package app.remoteconfig.listeners;

import rollouts.RolloutSnapshot;

/** Told the rollouts the active remote config assigns, each time they change. */
public interface RolloutListener {
    void onRolloutsChanged(RolloutSnapshot state);
}
