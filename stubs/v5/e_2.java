package v5;

/**
 * Stand-in for firebase-inappmessaging-display's InflaterModule (shortened v5.e_2): what one
 * message display is built from, the message (a), its layout config (b) and the inflater (c).
 */
public final class e_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public e_2(Object message, Object layoutConfig, Object inflater) {
        this.a = message;
        this.b = layoutConfig;
        this.c = inflater;
    }
}
