package scanning

/** Events the card scanner's state machine takes. */
enum class ScanEvent {
    DEFAULT,
}
