package Vh;

/** A function from one value to another, as the stream operators apply it (map and the like). */
public interface i_2 {
    Object apply(Object value) throws Throwable;
}
