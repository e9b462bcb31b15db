// Stand-in for a library runnable's holder under R8's short name (f.a_2), with the member app.tasks4.TaskRunner reads; see the class comment.
package f;

/** Stand-in for a runnable's holder under the short name f.a_2: a is what it runs on (a gRPC channel for TaskRunner kind 5). */
public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
