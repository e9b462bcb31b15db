package Xh;

/** An action run for its effect, as on completion (Xh.f_2.c is the one that does nothing). */
public interface c_2 {
    void run() throws Throwable;
}
