package Ch;

/** Stand-in for a kotlinx-coroutines task (shortened Ch.a_2): run performs it once. */
public interface a_2 extends Runnable {
}
