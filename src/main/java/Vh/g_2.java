package Vh;

/** Combines three values into a result. */
public interface g_2 {
    Object f(Object first, Object second, Object third) throws Throwable;
}
