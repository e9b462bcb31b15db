package V5;

/** Stand-in for firebase-installations' pending pair (shortened V5.b_2): a and b are handed on together. */
public class b_2 {
    public Object a;
    public Object b;
}
