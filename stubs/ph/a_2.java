package ph;

/** Stand-in for gRPC's AbstractStream.TransportState (shortened ph.a_2): a holds the stream's deframer. */
public abstract class a_2 {
    public final T0_2 a = new T0_2();
}
