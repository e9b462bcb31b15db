package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment's DefaultSpecialEffectsController animation effect (shortened f_2): c is its
 * animation info, whose b is the operation (d0_2) the effect runs for; the effect tells the operation when it ends.
 */
public class f_2 {
    public final Info c;

    public f_2(Info info) {
        this.c = info;
    }

    /** The animation info of an effect: b, the operation it belongs to. */
    public static class Info {
        public final Object b;

        public Info(Object operation) {
            this.b = operation;
        }
    }
}
