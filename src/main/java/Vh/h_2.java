package Vh;

/** Combines four values into a result. */
public interface h_2 {
    Object a(Object first, Object second, Object third, Object fourth) throws Throwable;
}
