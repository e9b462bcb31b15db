// Stand-in for play-services-measurement internals under R8's short name (y3.o_2): a pending measurement task, cancelled by a().
package y3;

/** A pending task: a() cancels it. */
public final class o_2 {
    public boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
