// Written from its caller (material.sidesheet.DispatchRunnable kind 14): the task a source's dispatcher runs for a held item.
package relay;

import holder.DataHolder;

/** Kind 0 runs the holder's work (its second value), as the dispatcher delivers the task. */
public final class RelayTask implements Runnable {
    public final DataHolder holder;
    public final int kind;

    public RelayTask(DataHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown relay kind " + kind);
        }
        ((Runnable) holder.second).run();
    }
}
