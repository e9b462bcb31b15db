package Vh;

/** Takes a value for its effect (an item, a result, an error). */
public interface f_2 {
    void accept(Object value) throws Throwable;
}
