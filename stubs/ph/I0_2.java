// Stand-in for gRPC internals under R8's short name (ph.I0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for gRPC's subchannel wrapper (shortened ph.I0_2): i is its internal subchannel. */
public final class I0_2 {
    public final n0_2 i;

    public I0_2(n0_2 i) {
        this.i = i;
    }
}
