package J0;

/**
 * Stand-in for the AndroidX library class J0.q_2 (its shortened name): a guard around a piece of
 * work; a() is called once the work has run and marks it finished.
 */
public class q_2 {
    public volatile boolean finished;

    public void a() {
        finished = true;
    }
}
