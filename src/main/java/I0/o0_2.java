package I0;

import java.util.ArrayDeque;

/**
 * One holder's layout record: a holds the flags (4 = pre-layout info kept, 8 = post-layout info
 * kept), b the pre-layout info, c the post-layout info; records are pooled in d.
 */
public final class o0_2 {
    /** Spare records for reuse. */
    public static final Pool d = new Pool(20);

    public int a;
    public Ge.e_2 b;
    public Ge.e_2 c;

    /** A cleared record from the pool, or a new one when the pool is empty. */
    public static o0_2 a() {
        o0_2 record = (o0_2) d.b();
        return record != null ? record : new o0_2();
    }

    /** A bounded pool of spare records: a gives one back, b takes one out. */
    public static final class Pool {
        private final int max;
        private final ArrayDeque<Object> spare = new ArrayDeque<>();

        public Pool(int max) {
            this.max = max;
        }

        /** Keeps the record for reuse; false when the pool is full. Giving one back twice throws. */
        public boolean a(Object record) {
            for (Object kept : spare) {
                if (kept == record) throw new IllegalStateException("Already in the pool!");
            }
            if (spare.size() >= max) return false;
            spare.push(record);
            return true;
        }

        /** A kept record, or null when none is kept. */
        public Object b() {
            return spare.poll();
        }
    }
}
