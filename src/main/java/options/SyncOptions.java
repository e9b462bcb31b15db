package options;

/** How a sync request is carried out. */
public final class SyncOptions {
}
