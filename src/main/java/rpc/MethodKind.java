package rpc;

/** How a remote call streams: one request and one response, or a stream on either or both sides. */
public enum MethodKind {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
