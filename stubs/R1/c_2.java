package R1;

/**
 * Stand-in for facebook-core's app event query argument (shortened R1.c_2). Built with a kind, it
 * is also one of the SDK's background start-up tasks (kind 10: the on-device processing set-up),
 * which the SDK executor runs; nothing is set up here, so running it does nothing.
 */
public class c_2 implements Runnable {
    public final int kind;

    public c_2() {
        this.kind = 0;
    }

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
