package A2;

/**
 * Stand-in for the Android transport runtime's SynchronizationGuard.CriticalSection (shortened
 * A2.b_2): d runs the section's work inside the guard and returns its result.
 */
public interface b_2 {
    Object d();
}
