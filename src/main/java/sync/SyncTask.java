// Written from its caller (material.sidesheet.DispatchRunnable kind 9): a sync that is started when its turn comes.
package sync;

/** Starts the sync. */
public interface SyncTask {
    void start();
}
