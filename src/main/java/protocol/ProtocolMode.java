package protocol;

/**
 * Which card-authentication environment the SDK talks to: the test one or the live one.
 */
public enum ProtocolMode {
    TEST,
    LIVE
}
