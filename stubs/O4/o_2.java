package O4;

/**
 * Stand-in for firebase-components' optional provider (shortened O4.o_2): b is the sentinel d until
 * a provider is given; a is the handler waiting for it. get() reads the given provider.
 */
public class o_2 implements D5.b_2 {
    /** The sentinel held in b while nothing has been provided; it gives null. */
    public static final D5.b_2 d = () -> null;

    public D5.a_2 a;
    public volatile D5.b_2 b = d;

    @Override
    public Object get() {
        return b.get();
    }
}
