package oh;

/** Stand-in for gRPC's ClientCall.Listener-side runnable target (shortened oh.e_2): n runs its pending close. */
public class e_2 {
    public int closes;

    public void n() {
        closes++;
    }
}
