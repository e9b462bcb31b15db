package ph;

/** Stand-in for gRPC's ClientStreamListener (shortened ph.D1_2): what hears a retried stream's events. */
public class D1_2 {
}
