package jobs;

import background.AddressSync;
import background.PlaceSync;
import messages.AddressInfo;
import messages.Coordinates;

/**
 * Saves one found address into its store when run: mode 4 into an AddressSync by point, mode 5
 * into a PlaceSync by place id.
 */
public final class SyncJob implements Runnable {
    public final Object sync;
    public final Object key;
    public final AddressInfo address;
    public final int mode;

    public SyncJob(Object sync, Object key, AddressInfo address, int mode) {
        this.sync = sync;
        this.key = key;
        this.address = address;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 4:
                ((AddressSync) sync).save((Coordinates) key, address);
                return;
            case 5:
                ((PlaceSync) sync).save((String) key, address);
                return;
            default:
                throw new IllegalStateException("SyncJob mode " + mode);
        }
    }
}
