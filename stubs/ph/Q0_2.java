package ph;

/** Stand-in for a kotlinx-coroutines marker interface (shortened ph.Q0_2); it declares no members. */
public interface Q0_2 {
}
