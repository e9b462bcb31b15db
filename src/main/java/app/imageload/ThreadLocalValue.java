/*
 * Supplies per-thread initial values chosen by kind: 0 gives a StringBuilder starting with
 * "Picasso-", 1 a SecureRandom, 2 a Long of 0, and any other kind Boolean.FALSE.
 */
package app.imageload;

import java.security.SecureRandom;
import java.util.Random;

public final class ThreadLocalValue extends ThreadLocal {
    public final int kind;

    public ThreadLocalValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new StringBuilder("Picasso-");
            case 1:
                Random random = new SecureRandom();
                // Drawing one value right away makes the generator seed itself when the thread's
                // value is created.
                random.nextLong();
                return random;
            case 2:
                return Long.valueOf(0);
            default:
                return Boolean.FALSE;
        }
    }
}
