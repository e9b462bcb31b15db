// Stand-in for play-services-measurement's upload-retry runnable holder under R8's short name (e2.c_2).
package e2;

/** b is the measurement service whose upload it schedules again (TaskRunner's default kind). */
public final class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
