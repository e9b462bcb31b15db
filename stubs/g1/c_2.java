package g1;

/**
 * Stand-in for the AndroidX library class g1.c_2 (its shortened name): a holder of one view, b,
 * which callers run an action on once it is set.
 */
public class c_2 {
    public Object b;
}
