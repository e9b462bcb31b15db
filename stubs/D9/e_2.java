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
    /** The value last reported by f. */
    public float animatedValue;

    /** Takes the value a float animation reached (e then holds its Dc.d_2 state). */
    public void f(float value) {
        this.animatedValue = value;
    }
}
