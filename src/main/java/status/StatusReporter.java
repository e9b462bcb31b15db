package status;

/** Reports a sync status for a key. */
public interface StatusReporter {
}
