package D9;

/**
 * Stand-in for firebase-inappmessaging-display's generated component (shortened D9.e_2): a to c
 * provide the message, layout config and inflater, d to g the four binding wrappers.
 */
public final class e_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
