package protocol

/** Whether the 3-D Secure SDK talks to the test or the live environment. */
enum class ProtocolMode {
    TEST,
    LIVE,
}
