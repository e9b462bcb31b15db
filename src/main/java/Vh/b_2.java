package Vh;

/** Takes two values for their effect (a value and an error, a key and a value, ...). */
public interface b_2 {
    void accept(Object first, Object second) throws Throwable;
}
