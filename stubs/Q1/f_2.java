package Q1;

/**
 * Stand-in for facebook-core's token refresh result (shortened Q1.f_2): the new token c, its
 * absolute expiry a and relative expiry b in seconds, the graph domain d and the data access
 * expiry e.
 */
public class f_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;
}
