package Vh;

/** Combines two values into a result. */
public interface c_2 {
    Object apply(Object first, Object second) throws Throwable;
}
