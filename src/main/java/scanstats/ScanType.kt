package scanstats

/** What a scan was for, as scan statistics record it. */
enum class ScanType {
    CardScan,
}
