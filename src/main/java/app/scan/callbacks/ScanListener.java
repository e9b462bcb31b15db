package app.scan.callbacks;

/** Told about card scans a checkout flow starts. */
public interface ScanListener {
}
