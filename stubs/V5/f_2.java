package V5;

/** Stand-in for firebase-installations' listener (shortened V5.f_2): d receives the pair's two values. */
public class f_2 {
    public Object first;
    public Object second;

    public void d(Object a, Object b) {
        this.first = a;
        this.second = b;
    }
}
