package ph;

/** Stand-in for a kotlinx-coroutines callback (shortened ph.v0_2): a runs it once. */
public interface v0_2 {
    void a();
}
