package app.sync;

/** Supplies the id the sync service sends for this device. */
public interface DeviceIdProvider {
}
