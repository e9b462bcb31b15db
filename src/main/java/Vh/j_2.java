package Vh;

/** Tests a value: true keeps it (filter), false drops it. */
public interface j_2 {
    boolean test(Object value) throws Throwable;
}
