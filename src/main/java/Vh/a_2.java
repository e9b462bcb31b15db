package Vh;

/** An action run for its effect, with no input and no result (on complete, on dispose, ...). */
public interface a_2 {
    void run() throws Throwable;
}
