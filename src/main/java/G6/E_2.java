package G6;

import java.util.Comparator;

/**
 * Orders stored error reports (k2.a_2) for sending: newest first by timestamp, reports without a
 * timestamp before all others. The kind names the ordering; 9 is the report order.
 */
public final class E_2 implements Comparator<Object> {

    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Long firstTime = ((k2.a_2) first).c;
        Long secondTime = ((k2.a_2) second).c;
        if (firstTime == null) {
            return secondTime == null ? 0 : -1;
        }
        if (secondTime == null) {
            return 1;
        }
        return secondTime.compareTo(firstTime);
    }
}
