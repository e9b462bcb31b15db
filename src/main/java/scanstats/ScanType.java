package scanstats;

/**
 * Which kind of scan the statistics are about.
 */
public enum ScanType {
    CardScan
}
