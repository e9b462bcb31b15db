package ph;

/**
 * Stand-in for gRPC's ManagedChannelImpl (shortened ph.J0_2), with the members called: Y the
 * aggregator of which of the channel's transports are in use, E the delayed transport whose use
 * state is reported to it.
 */
public final class J0_2 {
    public final Li.a_2 Y = new Li.a_2();
    public Object E;
}
