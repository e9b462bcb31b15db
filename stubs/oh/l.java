package oh;

/** Stand-in for gRPC's ConnectivityState (shortened oh.l). */
public enum l {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
