package scan;

/** How the card scanner scans. */
public enum ScanMode {
    DEFAULT
}
