package scan

/** How the card scanner runs. */
enum class ScanMode {
    DEFAULT,
}
