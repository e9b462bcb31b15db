package ph;

/** Stand-in for a gRPC runnable target (shortened ph.I1_2): j runs its work once. */
public class I1_2 {
    public boolean ran;

    public void j() {
        ran = true;
    }
}
