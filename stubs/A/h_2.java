// Stand-in for androidx.collection's LongSparseArray (androidx.collection internals), under its shortened name A.h_2.
package A;

/**
 * Values by long key, in key order. A removed slot is marked with i_2.a and a set to true; the
 * slots are compacted (gc) before the size or a value by index is read.
 */
public class h_2 {
    public boolean a;
    public long[] b = new long[0];
    public Object[] c = new Object[0];
    public int d;

    /** The number of entries. */
    public int g() {
        if (a) {
            gc();
        }
        return d;
    }

    /** The value at the index, in key order. */
    public Object h(int index) {
        if (a) {
            gc();
        }
        return c[index];
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < d; i++) {
            if (c[i] != i_2.a) {
                if (i != kept) {
                    b[kept] = b[i];
                    c[kept] = c[i];
                    c[i] = null;
                }
                kept++;
            }
        }
        a = false;
        d = kept;
    }
}
