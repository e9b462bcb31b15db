// Stand-in for gRPC internals under R8's short name (oh.e_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package oh;

/** Stand-in for gRPC's ClientCall.Listener-side runnable target (shortened oh.e_2): n runs its pending close. */
public class e_2 {
    public int closes;

    public void n() {
        closes++;
    }
}
